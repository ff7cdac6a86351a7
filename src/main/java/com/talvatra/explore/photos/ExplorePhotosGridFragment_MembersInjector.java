/*
 * Writes the navigator and sopService fields of an ExplorePhotosGridFragment for Dagger.
 * injectMembers fetches a value from each provider and passes it to the static per-field setters,
 * which can also be called alone. Because those fields have package access, the writes compile
 * only from this package.
 */
package com.talvatra.explore.photos;

import com.talvatra.common.Navigator;
import com.talvatra.common.SOPService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplorePhotosGridFragment_MembersInjector implements MembersInjector<ExplorePhotosGridFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SOPService> sopServiceProvider;

  public ExplorePhotosGridFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SOPService> sopServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sopServiceProvider = sopServiceProvider;
  }

  public static MembersInjector<ExplorePhotosGridFragment> create(
      Provider<Navigator> navigatorProvider, Provider<SOPService> sopServiceProvider) {
    return new ExplorePhotosGridFragment_MembersInjector(navigatorProvider, sopServiceProvider);
  }

  @Override
  public void injectMembers(ExplorePhotosGridFragment instance) {
    // The order is navigator, then sopService; every injectMembers call asks both providers
    // afresh.
    injectNavigator(instance, navigatorProvider.get());
    injectSopService(instance, sopServiceProvider.get());
  }

  public static void injectNavigator(ExplorePhotosGridFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSopService(ExplorePhotosGridFragment instance, SOPService sopService) {
    instance.sopService = sopService;
  }
}
