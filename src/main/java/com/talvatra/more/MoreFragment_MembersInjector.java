/*
 * Fills MoreFragment's navigator field: the provider given at construction is asked for a
 * Navigator on each injectMembers call, and the result is written straight into the fragment's
 * package-visible field.
 */
package com.talvatra.more;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<Navigator> navigatorProvider;

  public MoreFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<Navigator> navigatorProvider) {
    return new MoreFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so a caller can assign a Navigator it already holds without going through a provider.
   */
  public static void injectNavigator(MoreFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
