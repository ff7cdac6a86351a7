/*
 * Sets the navigator and video service fields of a videos list fragment from two providers.
 * injectMembers asks each provider for a value at that moment and writes the navigator first, then
 * the service. The static inject methods each write one field and can be called alone with a value
 * at hand.
 */
package com.talvatra.explore.videos;

import com.talvatra.common.Navigator;
import com.talvatra.common.SOPService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreVideosListFragment_MembersInjector
    implements MembersInjector<ExploreVideosListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SOPService> sopServiceProvider;

  public ExploreVideosListFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<SOPService> sopServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sopServiceProvider = sopServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, holding the same two providers as
   * the constructor.
   */
  public static MembersInjector<ExploreVideosListFragment> create(
      Provider<Navigator> navigatorProvider, Provider<SOPService> sopServiceProvider) {
    return new ExploreVideosListFragment_MembersInjector(navigatorProvider, sopServiceProvider);
  }

  @Override
  public void injectMembers(ExploreVideosListFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectSopService(instance, sopServiceProvider.get());
  }

  public static void injectNavigator(ExploreVideosListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSopService(ExploreVideosListFragment instance, SOPService sopService) {
    instance.sopService = sopService;
  }
}
