/*
 * Sets the Navigator field of an AlbumSongFragment through Dagger's MembersInjector: create stores
 * the provider, and each injectMembers call takes a Navigator from it and assigns it to the
 * fragment's package-visible field.
 */
package com.talvatra.album_song;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumSongFragment_MembersInjector implements MembersInjector<AlbumSongFragment> {
  private final Provider<Navigator> navigatorProvider;

  public AlbumSongFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AlbumSongFragment> create(Provider<Navigator> navigatorProvider) {
    return new AlbumSongFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AlbumSongFragment instance) {
    // This asks for a fresh get on every call, so the provider decides whether fragments share one
    // Navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AlbumSongFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
