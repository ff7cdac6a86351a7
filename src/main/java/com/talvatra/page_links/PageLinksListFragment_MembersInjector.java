/*
 * Sets PageLinksListFragment's navigator field: a Navigator provider is kept from construction,
 * and each injectMembers call takes one Navigator from it and assigns it to the fragment's field,
 * where the row click handler later uses it.
 */
package com.talvatra.page_links;

import com.talvatra.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageLinksListFragment_MembersInjector implements MembersInjector<PageLinksListFragment> {
  private final Provider<Navigator> navigatorProvider;

  public PageLinksListFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PageLinksListFragment> create(Provider<Navigator> navigatorProvider) {
    return new PageLinksListFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(PageLinksListFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(PageLinksListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
