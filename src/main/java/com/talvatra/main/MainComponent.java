/*
 * Declares the activity-scoped Dagger component that MainActivity builds in setDagger and whose
 * inject methods fill @Inject fields of the activity and of the listed fragments. It depends on
 * ApplicationComponent, so only bindings that component exposes are reachable from it, and it adds
 * bindings from ActivityModule, MainModule and NavigatorModule; the NavigatorModule instance is
 * created with the activity and its main container id.
 */
package com.talvatra.main;

import com.talvatra.album_song.AlbumSongChordsFragment;
import com.talvatra.album_song.AlbumSongFragment;
import com.talvatra.album_song.AlbumSongListFragment;
import com.talvatra.album_song.AlbumSongListenFragment;
import com.talvatra.album_song.AlbumSongLyricsFragment;
import com.talvatra.album_song.AlbumSongPianoScoreFragment;
import com.talvatra.album_song.AlbumSongPremiumFragment;
import com.talvatra.album_song.AlbumSongSheetsFragment;
import com.talvatra.albums.AlbumFragment;
import com.talvatra.albums.AlbumListFragment;
import com.talvatra.application.ApplicationComponent;
import com.talvatra.common.ActivityModule;
import com.talvatra.common.NavigatorModule;
import com.talvatra.common.PerActivity;
import com.talvatra.explore.ExploreFragment;
import com.talvatra.explore.facebook.ExploreFacebookListFragment;
import com.talvatra.explore.facebook.ExploreFacebookPostFragment;
import com.talvatra.explore.news.ExploreNewsListFragment;
import com.talvatra.explore.photos.ExplorePhotosGridFragment;
import com.talvatra.explore.tour.ExploreTourFragment;
import com.talvatra.explore.tour.ExploreTourListFragment;
import com.talvatra.explore.videos.ExploreVideosListFragment;
import com.talvatra.more.MoreFragment;
import com.talvatra.more.OldMoreFragment;
import com.talvatra.page_links.PageLinksListFragment;
import com.talvatra.search.SearchFragment;
import com.talvatra.setlist.SetListSearchFragment;
import com.talvatra.setlist.SetListSongsFragment;
import com.talvatra.setlist.SetListsFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, MainModule.class, NavigatorModule.class})
public interface MainComponent {
    // Each inject overload takes an exact concrete type; a subclass not listed here does not get
    // its own fields filled through a supertype's method.
    void inject(MainActivity target);

    void inject(AlbumFragment target);

    void inject(AlbumListFragment target);

    void inject(ExploreFragment target);

    void inject(ExploreFacebookListFragment target);

    void inject(ExploreFacebookPostFragment target);

    void inject(ExploreNewsListFragment target);

    void inject(ExplorePhotosGridFragment target);

    void inject(ExploreTourFragment target);

    void inject(ExploreTourListFragment target);

    void inject(ExploreVideosListFragment target);

    void inject(MoreFragment target);

    void inject(OldMoreFragment target);

    void inject(PageLinksListFragment target);

    void inject(AlbumSongFragment target);

    void inject(AlbumSongListFragment target);

    void inject(AlbumSongLyricsFragment target);

    void inject(AlbumSongChordsFragment target);

    void inject(AlbumSongListenFragment target);

    void inject(AlbumSongSheetsFragment target);

    void inject(AlbumSongPianoScoreFragment target);

    void inject(SetListsFragment target);

    void inject(AlbumSongPremiumFragment target);

    void inject(SetListSearchFragment target);

    void inject(SetListSongsFragment target);

    void inject(SearchFragment target);
}
