/*
 * Sets the injected Navigator and SOPService on an ExploreTourListFragment. Each injectMembers
 * call takes one value from each Provider and hands it to a static setter that writes the
 * fragment's field directly. The static setters can also be called on their own to set a single
 * field.
 */
package com.talvatra.explore.tour;

import com.talvatra.common.Navigator;
import com.talvatra.common.SOPService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreTourListFragment_MembersInjector implements MembersInjector<ExploreTourListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SOPService> sopServiceProvider;


  public ExploreTourListFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SOPService> sopServiceProvider
      ) {
    this.navigatorProvider = navigatorProvider;
    this.sopServiceProvider = sopServiceProvider;

  }

  public static MembersInjector<ExploreTourListFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<SOPService> sopServiceProvider) {
    return new ExploreTourListFragment_MembersInjector(
        navigatorProvider, sopServiceProvider);
  }

  @Override
  public void injectMembers(ExploreTourListFragment instance) {
    // Navigator is set first, then SOPService; each comes from its own Provider on this call.
    injectNavigator(instance, navigatorProvider.get());
    injectSopService(instance, sopServiceProvider.get());
  }

  public static void injectNavigator(
      ExploreTourListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSopService(
      ExploreTourListFragment instance, SOPService sopService) {
    instance.sopService = sopService;
  }
}
