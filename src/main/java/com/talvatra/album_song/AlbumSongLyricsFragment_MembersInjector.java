/*
 * Sets the fragment's navigator field from a Provider. create wraps the provider, and
 * injectMembers fetches a Navigator and assigns it through the static injectNavigator, which can
 * also be called directly with a ready instance.
 */
package com.talvatra.album_song;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumSongLyricsFragment_MembersInjector implements MembersInjector<AlbumSongLyricsFragment> {
	private final Provider<Navigator> navigatorProvider;

	public AlbumSongLyricsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
		this.navigatorProvider = navigatorProvider;
	}

	public static MembersInjector<AlbumSongLyricsFragment> create(Provider<Navigator> navigatorProvider) {
    return new AlbumSongLyricsFragment_MembersInjector(navigatorProvider);
  }

	@Override
	public void injectMembers(AlbumSongLyricsFragment instance) {
		// The provider is asked anew on every injection, so its scope decides whether instances
		// are shared.
		injectNavigator(instance, navigatorProvider.get());
	}

	public static void injectNavigator(AlbumSongLyricsFragment instance, Navigator navigator) {
		instance.navigator = navigator;
	}
}
