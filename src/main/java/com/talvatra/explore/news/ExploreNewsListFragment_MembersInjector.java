/*
 * Sets the navigator and sopService fields of an ExploreNewsListFragment for Dagger. injectMembers
 * asks each provider for a value and writes it through the static per-field methods, which a
 * component can also call on their own. The fields have package access, so these writes compile
 * only from this package.
 */
package com.talvatra.explore.news;

import com.talvatra.common.Navigator;
import com.talvatra.common.SOPService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreNewsListFragment_MembersInjector implements MembersInjector<ExploreNewsListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SOPService> sopServiceProvider;

  public ExploreNewsListFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SOPService> sopServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sopServiceProvider = sopServiceProvider;
  }

  public static MembersInjector<ExploreNewsListFragment> create(
      Provider<Navigator> navigatorProvider, Provider<SOPService> sopServiceProvider) {
    return new ExploreNewsListFragment_MembersInjector(navigatorProvider, sopServiceProvider);
  }

  @Override
  public void injectMembers(ExploreNewsListFragment instance) {
    // Navigator is set before SOPService, and each injectMembers call asks both providers again.
    injectNavigator(instance, navigatorProvider.get());
    injectSopService(instance, sopServiceProvider.get());
  }

  public static void injectNavigator(ExploreNewsListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSopService(ExploreNewsListFragment instance, SOPService sopService) {
    instance.sopService = sopService;
  }
}
