/*
 * Dagger members injector that writes an SOPData into the fragment's sopData field, asking its
 * Provider for a value on each injectMembers call.
 */
package com.talvatra.explore;

import com.talvatra.common.SOPData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<SOPData> sopDataProvider;

  public ExploreFragment_MembersInjector(Provider<SOPData> sopDataProvider) {
    this.sopDataProvider = sopDataProvider;
  }

  public static MembersInjector<ExploreFragment> create(Provider<SOPData> sopDataProvider) {
    return new ExploreFragment_MembersInjector(sopDataProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    injectSopData(instance, sopDataProvider.get());
  }

  /**
   * Assigns the field directly, which works only because sopData is package-private and not
   * private.
   */
  public static void injectSopData(ExploreFragment instance, SOPData sopData) {
    instance.sopData = sopData;
  }
}
