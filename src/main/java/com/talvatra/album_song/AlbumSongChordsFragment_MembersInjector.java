/*
 * Sets the chords fragment's navigator field. injectMembers takes a value from the provider on
 * each call and assigns it through the static injectNavigator, which a component can also call
 * directly with a navigator it already holds.
 */
package com.talvatra.album_song;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumSongChordsFragment_MembersInjector implements MembersInjector<AlbumSongChordsFragment> {
	private final Provider<Navigator> navigatorProvider;

	public AlbumSongChordsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
		this.navigatorProvider = navigatorProvider;
	}

	public static MembersInjector<AlbumSongChordsFragment> create(Provider<Navigator> navigatorProvider) {
    return new AlbumSongChordsFragment_MembersInjector(navigatorProvider);
  }

	@Override
	public void injectMembers(AlbumSongChordsFragment instance) {
		injectNavigator(instance, navigatorProvider.get());
	}

	public static void injectNavigator(AlbumSongChordsFragment instance, Navigator navigator) {
		// A direct field write, so the field must stay non-private and in this package.
		instance.navigator = navigator;
	}
}
