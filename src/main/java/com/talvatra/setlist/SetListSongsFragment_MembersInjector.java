/*
 * Fills the three injected fields of SetListSongsFragment from providers held since construction.
 * The constructor and create only store the providers. injectMembers asks each provider for a
 * value at the moment of injection and hands it to a static setter. Each setter assigns the
 * package-visible field directly, so it can only be used from within this package.
 */
package com.talvatra.setlist;

import com.talvatra.common.Navigator;
import com.talvatra.common.Preference;
import com.talvatra.common.SOPData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetListSongsFragment_MembersInjector implements MembersInjector<SetListSongsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SOPData> sopDataProvider;

  private final Provider<Preference> preferenceProvider;

  public SetListSongsFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SOPData> sopDataProvider,
      Provider<Preference> preferenceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sopDataProvider = sopDataProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SetListSongsFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<SOPData> sopDataProvider,
      Provider<Preference> preferenceProvider) {
    return new SetListSongsFragment_MembersInjector(navigatorProvider, sopDataProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SetListSongsFragment instance) {
    // Each provider is queried once per injection, in the order navigator, sopData, preference.
    injectNavigator(instance, navigatorProvider.get());
    injectSopData(instance, sopDataProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectNavigator(SetListSongsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSopData(SetListSongsFragment instance, SOPData sopData) {
    instance.sopData = sopData;
  }

  public static void injectPreference(SetListSongsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
