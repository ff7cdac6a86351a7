/*
 * Fills the navigator field of an AlbumSongSheetsFragment through the dagger MembersInjector
 * interface, taking a fresh value from the Provider on each injectMembers call.
 */
package com.talvatra.album_song;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumSongSheetsFragment_MembersInjector implements MembersInjector<AlbumSongSheetsFragment> {
  private final Provider<Navigator> navigatorProvider;

  public AlbumSongSheetsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AlbumSongSheetsFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new AlbumSongSheetsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AlbumSongSheetsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, which the field's package-private access allows from this package.
   */
  public static void injectNavigator(AlbumSongSheetsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
