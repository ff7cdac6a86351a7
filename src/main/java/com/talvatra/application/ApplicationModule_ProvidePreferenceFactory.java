/*
 * Builds a Preference through ApplicationModule.providePreference, taking the Gson it needs from a
 * separate provider on each get call. Whether that Gson is shared depends on the provider the
 * component passes in; DaggerApplicationComponent passes a cached singleton.
 */
package com.talvatra.application;

import com.google.gson.Gson;
import com.talvatra.common.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceFactory implements Factory<Preference> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvidePreferenceFactory(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Preference get() {
    return proxyProvidePreference(module, gsonProvider.get());
  }

  public static ApplicationModule_ProvidePreferenceFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvidePreferenceFactory(module, gsonProvider);
  }

  /**
   * The static form lets a caller supply the Gson directly. A null result from the module raises a
   * NullPointerException with the given message.
   */
  public static Preference proxyProvidePreference(ApplicationModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.providePreference(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
