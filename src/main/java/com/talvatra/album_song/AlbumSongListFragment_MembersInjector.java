/*
 * Fills AlbumSongListFragment's navigator field. create wraps a provider, and each injectMembers
 * call takes one Navigator from it and assigns it through injectNavigator, which can also be
 * called directly with any instance.
 */
package com.talvatra.album_song;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumSongListFragment_MembersInjector implements MembersInjector<AlbumSongListFragment> {
  private final Provider<Navigator> navigatorProvider;

  public AlbumSongListFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AlbumSongListFragment> create(Provider<Navigator> navigatorProvider) {
    return new AlbumSongListFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AlbumSongListFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AlbumSongListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
