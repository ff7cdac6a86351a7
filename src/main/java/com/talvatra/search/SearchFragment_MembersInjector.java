/*
 * Fills the fragment's two injected fields from providers: injectMembers takes one Navigator and
 * one SOPData on each call and writes them directly into the package-visible fields. The static
 * inject methods allow either field to be set alone.
 */
package com.talvatra.search;

import com.talvatra.common.Navigator;
import com.talvatra.common.SOPData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SOPData> sopDataProvider;

  public SearchFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<SOPData> sopDataProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sopDataProvider = sopDataProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<Navigator> navigatorProvider, Provider<SOPData> sopDataProvider) {
    return new SearchFragment_MembersInjector(navigatorProvider, sopDataProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // providers.
    injectNavigator(instance, navigatorProvider.get());
    injectSopData(instance, sopDataProvider.get());
  }

  public static void injectNavigator(SearchFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSopData(SearchFragment instance, SOPData sopData) {
    instance.sopData = sopData;
  }
}
