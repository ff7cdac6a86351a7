/*
 * Sets the fragment's navigator field from a Navigator provider. create wraps the provider, and
 * injectMembers asks it for one Navigator per call. injectNavigator then writes the
 * package-visible field directly, so it must stay in the fragment's package.
 */
package com.talvatra.album_song;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumSongPianoScoreFragment_MembersInjector implements MembersInjector<AlbumSongPianoScoreFragment> {
  private final Provider<Navigator> navigatorProvider;

  public AlbumSongPianoScoreFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AlbumSongPianoScoreFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new AlbumSongPianoScoreFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AlbumSongPianoScoreFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(
      AlbumSongPianoScoreFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
