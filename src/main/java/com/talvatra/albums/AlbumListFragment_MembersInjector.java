/*
 * Sets the navigator field of an AlbumListFragment. injectMembers asks the provider for a
 * Navigator on every call and stores it through injectNavigator. The fragment must therefore be
 * injected before any click reads its navigator.
 */
package com.talvatra.albums;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumListFragment_MembersInjector implements MembersInjector<AlbumListFragment> {
  private final Provider<Navigator> navigatorProvider;

  public AlbumListFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AlbumListFragment> create(Provider<Navigator> navigatorProvider) {
    return new AlbumListFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AlbumListFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AlbumListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
