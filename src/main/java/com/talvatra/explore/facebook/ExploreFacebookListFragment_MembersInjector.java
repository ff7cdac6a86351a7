/*
 * Dagger members injector for ExploreFacebookListFragment: it holds providers for Navigator and
 * SOPService, and injectMembers takes one value from each and writes it into the fragment's
 * package-private fields. The static inject methods set a single field for callers that already
 * hold the value.
 */
package com.talvatra.explore.facebook;

import com.talvatra.common.Navigator;
import com.talvatra.common.SOPService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFacebookListFragment_MembersInjector implements MembersInjector<ExploreFacebookListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SOPService> sopServiceProvider;

  public ExploreFacebookListFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<SOPService> sopServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sopServiceProvider = sopServiceProvider;
  }

  public static MembersInjector<ExploreFacebookListFragment> create(Provider<Navigator> navigatorProvider, Provider<SOPService> sopServiceProvider) {
    return new ExploreFacebookListFragment_MembersInjector(navigatorProvider, sopServiceProvider);
  }

  @Override
  public void injectMembers(ExploreFacebookListFragment instance) {
    // Navigator is set before SOPService. The two fields are independent, so this order has no
    // effect on the fragment.
    injectNavigator(instance, navigatorProvider.get());
    injectSopService(instance, sopServiceProvider.get());
  }

  public static void injectNavigator(ExploreFacebookListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSopService(ExploreFacebookListFragment instance, SOPService sopService) {
    instance.sopService = sopService;
  }
}
