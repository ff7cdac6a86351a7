/*
 * Assigns the fragment's navigator and sopData fields from Dagger providers. injectMembers takes
 * one value from each provider and sets the field directly, so those fields must stay non-private.
 */
package com.talvatra.album_song;

import com.talvatra.common.Navigator;
import com.talvatra.common.SOPData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumSongListenFragment_MembersInjector implements MembersInjector<AlbumSongListenFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SOPData> sopDataProvider;

  public AlbumSongListenFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SOPData> sopDataProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sopDataProvider = sopDataProvider;
  }

  public static MembersInjector<AlbumSongListenFragment> create(
      Provider<Navigator> navigatorProvider, Provider<SOPData> sopDataProvider) {
    return new AlbumSongListenFragment_MembersInjector(navigatorProvider, sopDataProvider);
  }

  @Override
  public void injectMembers(AlbumSongListenFragment instance) {
    // navigator is set before sopData; each get() returns whatever the provider's binding
    // supplies, new or shared.
    injectNavigator(instance, navigatorProvider.get());
    injectSopData(instance, sopDataProvider.get());
  }

  public static void injectNavigator(AlbumSongListenFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSopData(AlbumSongListenFragment instance, SOPData sopData) {
    instance.sopData = sopData;
  }
}
