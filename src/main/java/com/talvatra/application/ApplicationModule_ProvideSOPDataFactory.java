/*
 * Produces SOPData by calling ApplicationModule.provideSOPData with a Gson fetched from
 * gsonProvider on every get. The factory keeps no instance itself, so caching is left to whatever
 * provider wraps it.
 */
package com.talvatra.application;

import com.google.gson.Gson;
import com.talvatra.common.SOPData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSOPDataFactory implements Factory<SOPData> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideSOPDataFactory(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SOPData get() {
    return proxyProvideSOPData(module, gsonProvider.get());
  }

  public static ApplicationModule_ProvideSOPDataFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideSOPDataFactory(module, gsonProvider);
  }

  public static SOPData proxyProvideSOPData(ApplicationModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideSOPData(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
