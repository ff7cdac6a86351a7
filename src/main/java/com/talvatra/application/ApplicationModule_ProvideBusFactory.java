/*
 * Supplies the Bus binding: each get calls the module's provideBus through the static
 * proxyProvideBus. A null result is rejected with a NullPointerException instead of being handed
 * on. The static create and proxy let the component use the factory either way.
 */
package com.talvatra.application;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Bus binding; the component wraps it in DoubleCheck so one instance is shared.
 */
public final class ApplicationModule_ProvideBusFactory implements Factory<Bus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return proxyProvideBus(module);
  }

  public static ApplicationModule_ProvideBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBusFactory(module);
  }

  public static Bus proxyProvideBus(ApplicationModule instance) {
    // The non-null check applies because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
