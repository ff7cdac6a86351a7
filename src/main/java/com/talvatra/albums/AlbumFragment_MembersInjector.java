/*
 * Fills an AlbumFragment's sopData field from a provider. injectMembers asks the provider for a
 * value on each call and assigns it through the static injectSopData, which can also be called
 * directly on an existing instance.
 */
package com.talvatra.albums;

import com.talvatra.common.SOPData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumFragment_MembersInjector implements MembersInjector<AlbumFragment> {
  private final Provider<SOPData> sopDataProvider;

  public AlbumFragment_MembersInjector(Provider<SOPData> sopDataProvider) {
    this.sopDataProvider = sopDataProvider;
  }

  public static MembersInjector<AlbumFragment> create(Provider<SOPData> sopDataProvider) {
    return new AlbumFragment_MembersInjector(sopDataProvider);
  }

  @Override
  public void injectMembers(AlbumFragment instance) {
    injectSopData(instance, sopDataProvider.get());
  }

  public static void injectSopData(AlbumFragment instance, SOPData sopData) {
    instance.sopData = sopData;
  }
}
