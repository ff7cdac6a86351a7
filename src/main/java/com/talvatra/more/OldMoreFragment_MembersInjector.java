/*
 * Fills OldMoreFragment's sopData field: the provider given at construction is asked for an
 * SOPData on each injectMembers call, and the result is assigned directly to the fragment.
 */
package com.talvatra.more;

import com.talvatra.common.SOPData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldMoreFragment_MembersInjector implements MembersInjector<OldMoreFragment> {
  private final Provider<SOPData> sopDataProvider;

  public OldMoreFragment_MembersInjector(Provider<SOPData> sopDataProvider) {
    this.sopDataProvider = sopDataProvider;
  }

  public static MembersInjector<OldMoreFragment> create(Provider<SOPData> sopDataProvider) {
    return new OldMoreFragment_MembersInjector(sopDataProvider);
  }

  @Override
  public void injectMembers(OldMoreFragment instance) {
    injectSopData(instance, sopDataProvider.get());
  }

  /**
   * Static, so a caller can assign an SOPData it already holds.
   */
  public static void injectSopData(OldMoreFragment instance, SOPData sopData) {
    instance.sopData = sopData;
  }
}
