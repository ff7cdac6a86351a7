/*
 * Fills the injected fields of SetListSearchFragment from two providers. injectMembers takes one
 * Navigator and one SOPData from the providers and writes them straight into the fragment's
 * package-private fields, navigator first and then sopData. The static inject methods do the same
 * for a single field, using a value the caller already has.
 */
package com.talvatra.setlist;

import com.talvatra.common.Navigator;
import com.talvatra.common.SOPData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetListSearchFragment_MembersInjector implements MembersInjector<SetListSearchFragment> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<SOPData> sopDataProvider;

  public SetListSearchFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<SOPData> sopDataProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sopDataProvider = sopDataProvider;
  }

  public static MembersInjector<SetListSearchFragment> create(
      Provider<Navigator> navigatorProvider, Provider<SOPData> sopDataProvider) {
    return new SetListSearchFragment_MembersInjector(navigatorProvider, sopDataProvider);
  }

  @Override
  public void injectMembers(SetListSearchFragment instance) {
    // Each call asks the providers again, so whether instances are shared depends on each
    // provider's scope.
    injectNavigator(instance, navigatorProvider.get());
    injectSopData(instance, sopDataProvider.get());
  }

  public static void injectNavigator(SetListSearchFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSopData(SetListSearchFragment instance, SOPData sopData) {
    instance.sopData = sopData;
  }
}
