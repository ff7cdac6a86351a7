/*
 * Supplies SetListsFragment's navigator and preference fields from providers stored at
 * construction. injectMembers takes a value from each provider at the moment of injection,
 * navigator first, and passes it to a static setter. Each setter assigns the package-visible field
 * directly, and create just calls the same constructor.
 */
package com.talvatra.setlist;

import com.talvatra.common.Navigator;
import com.talvatra.common.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetListsFragment_MembersInjector implements MembersInjector<SetListsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  public SetListsFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SetListsFragment> create(
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider) {
    return new SetListsFragment_MembersInjector(navigatorProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SetListsFragment instance) {
    // Each provider is asked once per call, so a provider that creates new objects yields new ones
    // for every injected instance.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectNavigator(SetListsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(SetListsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
