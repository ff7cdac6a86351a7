/*
 * Fills an AlbumSongPremiumFragment's navigator field from a Provider. injectMembers asks the
 * provider for a Navigator on each call and assigns it through injectNavigator. injectNavigator
 * can also be called directly with a Navigator already in hand.
 */
package com.talvatra.album_song;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumSongPremiumFragment_MembersInjector implements MembersInjector<AlbumSongPremiumFragment> {
  private final Provider<Navigator> navigatorProvider;

  public AlbumSongPremiumFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AlbumSongPremiumFragment> create(Provider<Navigator> navigatorProvider) {
    return new AlbumSongPremiumFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AlbumSongPremiumFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AlbumSongPremiumFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
