/*
 * Fills an AlbumSongSettingsFragment's sopData field from a Provider. injectMembers asks the
 * provider for a value on each call and assigns it through injectSopData. injectSopData can also
 * be called directly with an SOPData instance already in hand.
 */
package com.talvatra.album_song;

import com.talvatra.common.SOPData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumSongSettingsFragment_MembersInjector implements MembersInjector<AlbumSongSettingsFragment> {
  private final Provider<SOPData> sopDataProvider;

  public AlbumSongSettingsFragment_MembersInjector(Provider<SOPData> sopDataProvider) {
    this.sopDataProvider = sopDataProvider;
  }

  public static MembersInjector<AlbumSongSettingsFragment> create(Provider<SOPData> sopDataProvider) {
    return new AlbumSongSettingsFragment_MembersInjector(sopDataProvider);
  }

  @Override
  public void injectMembers(AlbumSongSettingsFragment instance) {
    injectSopData(instance, sopDataProvider.get());
  }

  public static void injectSopData(AlbumSongSettingsFragment instance, SOPData sopData) {
    instance.sopData = sopData;
  }
}
