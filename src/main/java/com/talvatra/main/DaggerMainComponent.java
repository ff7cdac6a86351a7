/*
 * Wires dependencies into the app's main activity and its screen fragments, using the Dagger
 * library's runtime helpers. A caller builds the component through Builder, supplying a
 * NavigatorModule and an ApplicationComponent, and then calls the inject overload that matches the
 * object it wants filled. Each public inject delegates to a private helper, which passes values to
 * that type's MembersInjector. The Navigator comes from one cached provider held by this
 * component, so it is shared across all injected objects. SopData, SopService and Preference are
 * requested from the ApplicationComponent on every injection and are null-checked each time.
 */
package com.talvatra.main;

import com.talvatra.album_song.AlbumSongChordsFragment;
import com.talvatra.album_song.AlbumSongChordsFragment_MembersInjector;
import com.talvatra.album_song.AlbumSongFragment;
import com.talvatra.album_song.AlbumSongFragment_MembersInjector;
import com.talvatra.album_song.AlbumSongListFragment;
import com.talvatra.album_song.AlbumSongListFragment_MembersInjector;
import com.talvatra.album_song.AlbumSongListenFragment;
import com.talvatra.album_song.AlbumSongListenFragment_MembersInjector;
import com.talvatra.album_song.AlbumSongLyricsFragment;
import com.talvatra.album_song.AlbumSongLyricsFragment_MembersInjector;
import com.talvatra.album_song.AlbumSongPianoScoreFragment;
import com.talvatra.album_song.AlbumSongPianoScoreFragment_MembersInjector;
import com.talvatra.album_song.AlbumSongPremiumFragment;
import com.talvatra.album_song.AlbumSongPremiumFragment_MembersInjector;
import com.talvatra.album_song.AlbumSongSheetsFragment;
import com.talvatra.album_song.AlbumSongSheetsFragment_MembersInjector;
import com.talvatra.albums.AlbumFragment;
import com.talvatra.albums.AlbumFragment_MembersInjector;
import com.talvatra.albums.AlbumListFragment;
import com.talvatra.albums.AlbumListFragment_MembersInjector;
import com.talvatra.application.ApplicationComponent;
import com.talvatra.common.ActivityModule;
import com.talvatra.common.Navigator;
import com.talvatra.common.NavigatorModule;
import com.talvatra.common.NavigatorModule_ProvideNavigatorFactory;
import com.talvatra.explore.ExploreFragment;
import com.talvatra.explore.ExploreFragment_MembersInjector;
import com.talvatra.explore.facebook.ExploreFacebookListFragment;
import com.talvatra.explore.facebook.ExploreFacebookListFragment_MembersInjector;
import com.talvatra.explore.facebook.ExploreFacebookPostFragment;
import com.talvatra.explore.facebook.ExploreFacebookPostFragment_MembersInjector;
import com.talvatra.explore.news.ExploreNewsListFragment;
import com.talvatra.explore.news.ExploreNewsListFragment_MembersInjector;
import com.talvatra.explore.photos.ExplorePhotosGridFragment;
import com.talvatra.explore.photos.ExplorePhotosGridFragment_MembersInjector;
import com.talvatra.explore.tour.ExploreTourFragment;
import com.talvatra.explore.tour.ExploreTourFragment_MembersInjector;
import com.talvatra.explore.tour.ExploreTourListFragment;
import com.talvatra.explore.tour.ExploreTourListFragment_MembersInjector;
import com.talvatra.explore.videos.ExploreVideosListFragment;
import com.talvatra.explore.videos.ExploreVideosListFragment_MembersInjector;
import com.talvatra.more.MoreFragment;
import com.talvatra.more.MoreFragment_MembersInjector;
import com.talvatra.more.OldMoreFragment;
import com.talvatra.more.OldMoreFragment_MembersInjector;
import com.talvatra.page_links.PageLinksListFragment;
import com.talvatra.page_links.PageLinksListFragment_MembersInjector;
import com.talvatra.search.SearchFragment;
import com.talvatra.search.SearchFragment_MembersInjector;
import com.talvatra.setlist.SetListSearchFragment;
import com.talvatra.setlist.SetListSearchFragment_MembersInjector;
import com.talvatra.setlist.SetListSongsFragment;
import com.talvatra.setlist.SetListSongsFragment_MembersInjector;
import com.talvatra.setlist.SetListsFragment;
import com.talvatra.setlist.SetListsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies each screen with some mix of Navigator, SopData, SopService and Preference, and no
 * screen gets all four. Each instance holds its own Navigator cache, so screens injected by two
 * separately built components receive different Navigator objects.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Assigned once, in initialize, before any inject call can run. After that it is only read,
   * through get(), by the injection helpers.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Parent component that owns SopData, SopService and Preference. Its accessors are called again
   * on each injection, and their results are never stored here, so whatever scoping the parent
   * applies decides whether fragments share those objects.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so Builder.build is the only way in. By the time it runs, build has already rejected
   * a null module or a null parent component.
   */
  private DaggerMainComponent(NavigatorModule navigatorModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Has to finish inside the constructor: every injection helper calls
    // provideNavigatorProvider.get(), which would throw NullPointerException if the field were
    // still null.
    initialize(navigatorModuleParam, applicationComponentParam);

  }

  /**
   * Returns a fresh, empty Builder. Both navigatorModule and applicationComponent must be set on
   * it before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

@SuppressWarnings("unchecked")
  private void initialize(final NavigatorModule navigatorModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first result. The first get(), for example while MainActivity is
    // injected, runs the module factory once. A later get() for AlbumListFragment returns that
    // same Navigator rather than creating a second one.
    this.provideNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvideNavigatorFactory.create(navigatorModuleParam));
    
  }

  /**
   * Java picks the overload from the argument's declared type at the call site. A caller holding
   * only a supertype reference therefore has to cast to the concrete screen class to reach the
   * right method.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Only SopData is set here. No Navigator is set, unlike most of the fragments below.
   */
  @Override
  public void inject(AlbumFragment fragment) {
    injectAlbumFragment(fragment);
  }

  @Override
  public void inject(AlbumListFragment albumFragment) {
    injectAlbumListFragment(albumFragment);
  }

  @Override
  public void inject(AlbumSongListFragment albumSongListFragment) {
    injectAlbumSongListFragment(albumSongListFragment);
  }

  @Override
  public void inject(AlbumSongFragment fragment) {
    injectAlbumSongFragment(fragment);
  }

  @Override
  public void inject(AlbumSongLyricsFragment fragment) {
    injectAlbumSongLyricsFragment(fragment);
  }

  @Override
  public void inject(AlbumSongListenFragment fragment) {
    injectAlbumSongListenFragment(fragment);
  }

  @Override
  public void inject(AlbumSongChordsFragment fragment) {
    injectAlbumSongChordsFragment(fragment);
  }

  @Override
  public void inject(AlbumSongSheetsFragment fragment) {
    injectAlbumSongSheetsFragment(fragment);
  }

  @Override
  public void inject(AlbumSongPianoScoreFragment fragment) {
    injectAlbumSongPianoScoreFragment(fragment);
  }

  @Override
  public void inject(ExploreFragment fragment) {
    injectExploreFragment(fragment);
  }

  @Override
  public void inject(ExploreNewsListFragment fragment) {
    injectExploreNewsListFragment(fragment);
  }

  @Override
  public void inject(ExploreTourListFragment fragment) {
    injectExploreTourListFragment(fragment);
  }

  @Override
  public void inject(ExploreTourFragment fragment) {
    injectExploreTourFragment(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  @Override
  public void inject(SetListSearchFragment fragment) {
    injectSetListSearchFragment(fragment);
  }

  @Override
  public void inject(PageLinksListFragment fragment) {
    injectPageLinksListFragment(fragment);
  }

  @Override
  public void inject(OldMoreFragment fragment) {
    injectOldMoreFragment(fragment);
  }

  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  @Override
  public void inject(ExploreFacebookListFragment fragment) {
    injectExploreFacebookListFragment(fragment);
  }

  @Override
  public void inject(ExploreFacebookPostFragment fragment) {
    injectExploreFacebookPostFragment(fragment);
  }

  @Override
  public void inject(ExploreVideosListFragment fragment) {
    injectExploreVideosListFragment(fragment);
  }

  @Override
  public void inject(ExplorePhotosGridFragment fragment) {
    injectExplorePhotosGridFragment(fragment);
  }

  @Override
  public void inject(SetListsFragment fragment) {
    injectSetListsFragment(fragment);
  }

  @Override
  public void inject(SetListSongsFragment fragment) {
    injectSetListSongsFragment(fragment);
  }

  @Override
  public void inject(AlbumSongPremiumFragment fragment) {
    injectAlbumSongPremiumFragment(fragment);
  }

  /**
   * Fields are set in a fixed order: SopData, then Navigator, then Preference. A failure part way
   * through leaves the fields set earlier in place on the activity.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // If sopData() returns null, checkNotNull throws NullPointerException carrying this message
    // before anything has been set. A null from preference() on the later line would instead fail
    // after SopData and Navigator were already set.
    MainActivity_MembersInjector.injectSopData(instance, Preconditions.checkNotNull(applicationComponent.sopData(), "Cannot return null from a non-@Nullable component method"));
    // Every helper that sets a Navigator gets it from this same cached provider, so this Navigator
    // is the instance held by all the fragments as well.
    MainActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    MainActivity_MembersInjector.injectPreference(instance, Preconditions.checkNotNull(applicationComponent.preference(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only member set is SopData, looked up on the parent at this moment rather than reused from
   * an earlier injection.
   */
  private AlbumFragment injectAlbumFragment(AlbumFragment instance) {
    AlbumFragment_MembersInjector.injectSopData(instance, Preconditions.checkNotNull(applicationComponent.sopData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the shared Navigator. Several list and detail fragments below follow the same
   * single-member pattern.
   */
  private AlbumListFragment injectAlbumListFragment(AlbumListFragment instance) {
    AlbumListFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  private AlbumSongListFragment injectAlbumSongListFragment(AlbumSongListFragment instance) {
    AlbumSongListFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  private AlbumSongFragment injectAlbumSongFragment(AlbumSongFragment instance) {
    AlbumSongFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  private AlbumSongLyricsFragment injectAlbumSongLyricsFragment(AlbumSongLyricsFragment instance) {
    AlbumSongLyricsFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Sets Navigator first, then SopData. A null SopData therefore throws only after the Navigator
   * has been placed on the fragment.
   */
  private AlbumSongListenFragment injectAlbumSongListenFragment(AlbumSongListenFragment instance) {
    AlbumSongListenFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    AlbumSongListenFragment_MembersInjector.injectSopData(instance, Preconditions.checkNotNull(applicationComponent.sopData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AlbumSongChordsFragment injectAlbumSongChordsFragment(AlbumSongChordsFragment instance) {
    AlbumSongChordsFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  private AlbumSongSheetsFragment injectAlbumSongSheetsFragment(AlbumSongSheetsFragment instance) {
    AlbumSongSheetsFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  private AlbumSongPianoScoreFragment injectAlbumSongPianoScoreFragment(AlbumSongPianoScoreFragment instance) {
    AlbumSongPianoScoreFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Same SopData-only pattern as AlbumFragment, with no Navigator.
   */
  private ExploreFragment injectExploreFragment(ExploreFragment instance) {
    ExploreFragment_MembersInjector.injectSopData(instance, Preconditions.checkNotNull(applicationComponent.sopData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The Explore list fragments get SopService rather than SopData. This helper and the tour,
   * Facebook list, videos and photos grid helpers each set Navigator and then SopService.
   */
  private ExploreNewsListFragment injectExploreNewsListFragment(ExploreNewsListFragment instance) {
    ExploreNewsListFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    // sopService() is called for every injection. A null return throws NullPointerException after
    // the Navigator field has already been written.
    ExploreNewsListFragment_MembersInjector.injectSopService(instance, Preconditions.checkNotNull(applicationComponent.sopService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExploreTourListFragment injectExploreTourListFragment(ExploreTourListFragment instance) {
    ExploreTourListFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    ExploreTourListFragment_MembersInjector.injectSopService(instance, Preconditions.checkNotNull(applicationComponent.sopService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExploreTourFragment injectExploreTourFragment(ExploreTourFragment instance) {
    ExploreTourFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Search screens get Navigator plus SopData. The same two members, in the same order, are set
   * for SetListSearchFragment below.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    SearchFragment_MembersInjector.injectSopData(instance, Preconditions.checkNotNull(applicationComponent.sopData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SetListSearchFragment injectSetListSearchFragment(SetListSearchFragment instance) {
    SetListSearchFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    SetListSearchFragment_MembersInjector.injectSopData(instance, Preconditions.checkNotNull(applicationComponent.sopData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PageLinksListFragment injectPageLinksListFragment(PageLinksListFragment instance) {
    PageLinksListFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Like AlbumFragment, this one receives only SopData and no Navigator.
   */
  private OldMoreFragment injectOldMoreFragment(OldMoreFragment instance) {
    OldMoreFragment_MembersInjector.injectSopData(instance, Preconditions.checkNotNull(applicationComponent.sopData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the shared Navigator is set here. Unlike OldMoreFragment, it gets no SopData.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Navigator is set before SopService, as in the news and tour list helpers.
   */
  private ExploreFacebookListFragment injectExploreFacebookListFragment(ExploreFacebookListFragment instance) {
    ExploreFacebookListFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    ExploreFacebookListFragment_MembersInjector.injectSopService(instance, Preconditions.checkNotNull(applicationComponent.sopService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExploreFacebookPostFragment injectExploreFacebookPostFragment(ExploreFacebookPostFragment instance) {
    ExploreFacebookPostFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  private ExploreVideosListFragment injectExploreVideosListFragment(ExploreVideosListFragment instance) {
    ExploreVideosListFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    ExploreVideosListFragment_MembersInjector.injectSopService(instance, Preconditions.checkNotNull(applicationComponent.sopService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExplorePhotosGridFragment injectExplorePhotosGridFragment(ExplorePhotosGridFragment instance) {
    ExplorePhotosGridFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    ExplorePhotosGridFragment_MembersInjector.injectSopService(instance, Preconditions.checkNotNull(applicationComponent.sopService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Navigator plus Preference, and no SopData, which distinguishes this from the set-list songs
   * screen.
   */
  private SetListsFragment injectSetListsFragment(SetListsFragment instance) {
    SetListsFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    SetListsFragment_MembersInjector.injectPreference(instance, Preconditions.checkNotNull(applicationComponent.preference(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets three members in order: Navigator, SopData and Preference. A null from either parent
   * accessor throws after the members before it have been set.
   */
  private SetListSongsFragment injectSetListSongsFragment(SetListSongsFragment instance) {
    SetListSongsFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    SetListSongsFragment_MembersInjector.injectSopData(instance, Preconditions.checkNotNull(applicationComponent.sopData(), "Cannot return null from a non-@Nullable component method"));
    SetListSongsFragment_MembersInjector.injectPreference(instance, Preconditions.checkNotNull(applicationComponent.preference(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the Navigator, drawn from the same cache as every other screen.
   */
  private AlbumSongPremiumFragment injectAlbumSongPremiumFragment(AlbumSongPremiumFragment instance) {
    AlbumSongPremiumFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. It keeps no state beyond them, and build may be called more
   * than once, producing a separate component each time with its own Navigator cache.
   */
  public static final class Builder {
    private NavigatorModule navigatorModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so instances come only from DaggerMainComponent.builder().
     */
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // A null argument still throws NullPointerException here, so callers must pass a real
      // ActivityModule even though the method returns without keeping it.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      // As with activityModule, a null MainModule throws NullPointerException, and a non-null one
      // is discarded.
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException, so build can only fail on this module if
     * the setter was never called. A second call replaces the earlier module.
     */
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    /**
     * Null is rejected the same way. The last value set is the parent whose accessors every later
     * injection will query.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException if navigatorModule was never set, before any component is
      // created.
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      // Same check for the parent component. Missing both inputs reports the NavigatorModule
      // first, because that check runs first.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Both inputs are known to be non-null here, so the constructor can build the Navigator
      // cache without further checks.
      return new DaggerMainComponent(navigatorModule, applicationComponent);
    }
  }
}
