/*
 * Fills MainActivity's three @Inject fields from Dagger providers. The component hands in one
 * Provider per dependency through create or the constructor; injectMembers asks each provider for
 * an instance and writes it straight into the field through the static inject methods, which rely
 * on the fields being package-private. Each call pulls new values from the providers, so whether
 * instances are shared depends on the providers' scope.
 */
package com.talvatra.main;

import com.talvatra.common.Navigator;
import com.talvatra.common.Preference;
import com.talvatra.common.SOPData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SOPData> sopDataProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  public MainActivity_MembersInjector(
      Provider<SOPData> sopDataProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider) {
    this.sopDataProvider = sopDataProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SOPData> sopDataProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider) {
    return new MainActivity_MembersInjector(sopDataProvider, navigatorProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Order is SOPData, Navigator, then Preference.
    injectSopData(instance, sopDataProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectSopData(MainActivity instance, SOPData sopData) {
    instance.sopData = sopData;
  }

  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(MainActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
