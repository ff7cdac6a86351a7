/*
 * Dagger Factory for Navigator. get calls the module's provideNavigator through the static proxy,
 * which throws with the given message if the module returns null, and create wraps a module in a
 * new factory.
 */
package com.talvatra.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return proxyProvideNavigator(module);
  }

  public static NavigatorModule_ProvideNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideNavigatorFactory(module);
  }

  public static Navigator proxyProvideNavigator(NavigatorModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
