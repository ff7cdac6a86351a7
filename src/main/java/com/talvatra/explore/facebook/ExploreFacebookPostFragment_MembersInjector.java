/*
 * Dagger members injector that takes a Navigator from its provider on each injectMembers call and
 * writes it into ExploreFacebookPostFragment's navigator field. The static injectNavigator sets
 * the field directly for callers that already hold a Navigator.
 */
package com.talvatra.explore.facebook;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFacebookPostFragment_MembersInjector implements MembersInjector<ExploreFacebookPostFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ExploreFacebookPostFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ExploreFacebookPostFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new ExploreFacebookPostFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ExploreFacebookPostFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ExploreFacebookPostFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
