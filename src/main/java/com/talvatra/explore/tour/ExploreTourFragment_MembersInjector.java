/*
 * Sets the injected Navigator on an ExploreTourFragment, taking a fresh value from its Provider on
 * every injectMembers call.
 */
package com.talvatra.explore.tour;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreTourFragment_MembersInjector implements MembersInjector<ExploreTourFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ExploreTourFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ExploreTourFragment> create(Provider<Navigator> navigatorProvider) {
    return new ExploreTourFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ExploreTourFragment instance) {
    // The Provider decides whether each call gets a new or a shared Navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(
      ExploreTourFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
