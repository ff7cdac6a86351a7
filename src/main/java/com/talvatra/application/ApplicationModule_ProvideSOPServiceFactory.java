/*
 * Exposes ApplicationModule.provideSOPService as a Factory. Each get asks the module again, which
 * builds a new Retrofit client every time unless a caching provider wraps this factory, as
 * DaggerApplicationComponent does.
 */
package com.talvatra.application;

import com.talvatra.common.SOPService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSOPServiceFactory implements Factory<SOPService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSOPServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SOPService get() {
    return proxyProvideSOPService(module);
  }

  public static ApplicationModule_ProvideSOPServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSOPServiceFactory(module);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null.
   */
  public static SOPService proxyProvideSOPService(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSOPService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
