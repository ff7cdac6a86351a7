/*
 * Exercises the Explore screen against a local StubServer whose address goes into a system
 * property before each test and is cleared after it. Most tests open Explore from the drawer and
 * wait for the news list or a snackbar. They then switch tabs, follow a row into its detail
 * screen, and check lists, loaded web pages and started intents. Pages are found among the shown
 * fragment's child fragments by type. Waits go through AppDriver.waitFor because answers arrive
 * from the server off the main thread. Two tests replace server contexts, one to answer 404 and
 * one to hold answers until Explore is left.
 */
package com.talvatra.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.albums.AlbumFragment;
import com.talvatra.common.ServerSetting;
import com.talvatra.common.WebViewFragment;
import com.talvatra.explore.facebook.ExploreFacebookListFragment;
import com.talvatra.explore.facebook.ExploreFacebookPostFragment;
import com.talvatra.explore.news.ExploreNewsFragment;
import com.talvatra.explore.news.ExploreNewsListFragment;
import com.talvatra.explore.photos.ExplorePhotosGridFragment;
import com.talvatra.explore.photos.ExplorePhotosViewPagerFragment;
import com.talvatra.explore.tour.ExploreTourFragment;
import com.talvatra.explore.tour.ExploreTourListFragment;
import com.talvatra.explore.videos.ExploreVideosListFragment;
import com.talvatra.main.MainActivity;
import com.talvatra.stubserver.StubServer;

import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Explore reached from the drawer, with the replacement server of stubs/ behind every request.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    /**
     * A fresh server for each test, started in startServer and stopped in stopServer.
     */
    private StubServer server;
    /**
     * Set by openExplore or directly by a test; list and snackbarText read the shown screen
     * through it.
     */
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so the address is read from url() only after
        // the start.
        server = StubServer.start(0);
        // The property must be set before any activity starts, so that the app's first requests
        // reach this server.
        System.setProperty(ServerSetting.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        // Cleared before stopping so that a later test in the same JVM does not pick up a dead
        // address.
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    @Test
    public void bannerTabsNewsListAndArticle() throws Exception {
        openExplore();
        ImageView banner = activity.findViewById(R.id.explore_banner);
        // The banner loads asynchronously, so the test waits for its drawable instead of reading
        // it at once.
        AppDriver.waitFor(() -> banner.getDrawable() != null);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("News", "Tour", "Videos", "Photos", "Facebook"), titles);

        // The news page is the one shown first, and openExplore has already waited for its
        // adapter.
        RecyclerView news = list(ExploreNewsListFragment.class);
        // The replacement holds 12 links; the app asks for 10 from the first.
        assertEquals(10, news.getAdapter().getItemCount());
        View row = AppDriver.row(news, 1);
        assertEquals("New album out this spring", text(row, R.id.newsListText));
        // The row's image arrives after its text, so it gets a wait of its own.
        AppDriver.waitFor(() -> ((ImageView) row.findViewById(R.id.newsListImage)).getDrawable() != null);

        AppDriver.tap(row);
        assertTrue(AppDriver.shown(activity) instanceof ExploreNewsFragment);
        WebView article = activity.findViewById(R.id.webView);
        // The article is loaded as HTML data with a base URL; only its start, the title as an h2
        // heading, is compared.
        assertTrue(shadowOf(article).getLastLoadDataWithBaseURL().data.startsWith("<h2>New album out this spring</h2><p>"));
    }

    @Test
    public void tourListDetailShareCalendarAndMap() throws Exception {
        // An app that takes shared text.
        ComponentName messages = new ComponentName("com.example.messages", "com.example.messages.Share");
        // The package manager gets an activity with an ACTION_SEND text/plain filter, so the share
        // submenu has an app at item 0.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(messages);
        IntentFilter sendText = new IntentFilter(Intent.ACTION_SEND);
        sendText.addDataType("text/plain");
        packages.addIntentFilterForActivity(messages, sendText);
        RecyclerView tours = openExploreTab(1);
        assertEquals(3, tours.getAdapter().getItemCount());
        View row = AppDriver.row(tours, 0);
        // Both come from the tour date 2019-04-12: month 4 is shown as APR and the day as 12.
        assertEquals("APR", text(row, R.id.scheduleMonth));
        assertEquals("12", text(row, R.id.scheduleDay));
        assertEquals("Spring Evening Concert", text(row, R.id.scheduleTitle));

        AppDriver.tap(row);
        assertTrue(AppDriver.shown(activity) instanceof ExploreTourFragment);
        assertEquals("Tour", activity.getTitle().toString());
        View screen = AppDriver.shown(activity).getView();
        assertEquals("Date: 2019-04-12", text(screen, R.id.scheduleDate));
        assertEquals("Time: 19:30 to 21:30", text(screen, R.id.scheduleTime));
        assertEquals("Riverside Hall", text(screen, R.id.scheduleLocation));

        // Share, then the app that takes the text.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem share = toolbar.getMenu().findItem(R.id.menu_item_share);
        // Performing the share item opens its submenu, whose first item is then the registered
        // messages app.
        toolbar.getMenu().performIdentifierAction(R.id.menu_item_share, 0);
        share.getSubMenu().performIdentifierAction(share.getSubMenu().getItem(0).getItemId(), 0);
        // Each getNextStartedActivity call takes the intent off the queue, so the later calls read
        // the calendar and map intents in the order of the taps.
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("https://www.example.com/tour/301", shared.getStringExtra(Intent.EXTRA_TEXT));

        AppDriver.tap(screen.findViewById(R.id.exploreTourAddToCalendar));
        Intent calendar = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        // The begin is 2019-04-12 19:30 in the JVM's default zone, matching the date and time
        // shown; the end is 2 * 3,600,000 ms later, 21:30.
        long begin = LocalDateTime.of(2019, 4, 12, 19, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(begin, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(begin + 2 * 3600_000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));

        AppDriver.tap(screen.findViewById(R.id.scheduleAddress));
        // The intent started by the address tap carries the navigation intent in EXTRA_INTENT, and
        // that inner intent is checked.
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        // The address is URL-encoded, with spaces as %20 and the comma as %2C.
        assertEquals("google.navigation:q=12%20River%20Road%2C%20Springfield", map.getData().toString());
        assertEquals("com.google.android.apps.maps", map.getPackage());
    }

    @Test
    public void videosListAndVideoPage() throws Exception {
        RecyclerView videos = openExploreTab(2);
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals("Quiet River (acoustic)", text(AppDriver.row(videos, 1), R.id.videoTitle));

        AppDriver.tapRow(videos, 1);
        // The exact class is compared, so a subclass of WebViewFragment would fail here.
        assertEquals(WebViewFragment.class, AppDriver.shown(activity).getClass());
        assertEquals("Videos", activity.getTitle().toString());
        WebView page = activity.findViewById(R.id.webView);
        // The video page is served by the same stub server, so its expected URL starts with
        // server.url().
        assertEquals(server.url() + "/media/pages/quiet-river.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void photoAlbumsAndPagerAtTappedPhoto() throws Exception {
        openExplore();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab 3 is the photo albums page.
        tabs.getTabAt(3).view.performClick();
        RecyclerView albums = list(ExplorePhotosGridFragment.class);
        // Each album's photos come in a callback of their own; the list is laid out after each
        // one, as the screen's frames do, so rows already shown must follow the map's new order.
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        // Polls at most 200 times, 50 ms apart (about 10 s), until five albums are listed, running
        // the main looper's tasks one at a time.
        for (int i = 0; i < 200 && albums.getAdapter().getItemCount() < 5; i++) {
            Thread.sleep(50);
            while (!mainLooper.isIdle()) {
                mainLooper.runOneTask();
                // A 1080 by 4000 layout after each task binds the visible rows between callbacks,
                // as a frame would.
                albums.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                albums.layout(0, 0, 1080, 4000);
            }
        }
        AppDriver.idle();
        // The sixth album is one of the hidden ids.
        assertEquals(5, albums.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        View studio = null;
        // The order of the albums depends on when their callbacks arrive, so names are gathered
        // and the Studio Days row is found by name.
        for (int i = 0; i < 5; i++) {
            View row = AppDriver.row(albums, i);
            names.add(text(row, R.id.albumName));
            if (names.get(i).equals("Studio Days")) {
                studio = row;
            }
        }
        // Compared as sets because the order of the rows is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("Spring Concert", "Studio Days", "Choir Camp", "Songs in the Park",
                "Autumn Hymn Night")), new HashSet<>(names));
        GridView grid = studio.findViewById(R.id.gridView);
        assertEquals(3, grid.getAdapter().getCount());

        // Tapping the second cell must open the pager at index 1, over the same three photos.
        AppDriver.tap(grid.getChildAt(1));
        assertTrue(AppDriver.shown(activity) instanceof ExplorePhotosViewPagerFragment);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void postsListPostAndItsLink() throws Exception {
        RecyclerView posts = openExploreTab(4);
        assertEquals(4, posts.getAdapter().getItemCount());
        assertEquals("Watch how we made the album.", text(AppDriver.row(posts, 2), R.id.singleTextItem));

        AppDriver.tapRow(posts, 2);
        assertTrue(AppDriver.shown(activity) instanceof ExploreFacebookPostFragment);
        assertEquals("Facebook", activity.getTitle().toString());
        View screen = AppDriver.shown(activity).getView();
        assertEquals("Watch the video", text(screen, R.id.goToWebsiteBtn));
        AppDriver.waitFor(() -> ((ImageView) screen.findViewById(R.id.facebookPostImage)).getDrawable() != null);

        AppDriver.tap(screen.findViewById(R.id.goToWebsiteBtn));
        assertEquals("Link", activity.getTitle().toString());
        WebView page = activity.findViewById(R.id.webView);
        assertEquals(server.url() + "/media/pages/making-of.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void errorAnswerShowsTheSnackbarMessage() throws Exception {
        // The replacement no longer serves the news: it answers 404.
        server.httpServer().removeContext("/mobile/app_api/index.php/news/newslinks");
        openExplore();
        AppDriver.waitFor(() -> snackbarText(activity.getWindow().getDecorView()) != null);
        assertEquals("Unable to get news", snackbarText(activity.getWindow().getDecorView()));
        // A failed answer leaves the news list without an adapter.
        assertNull(list(ExploreNewsListFragment.class).getAdapter());
    }

    @Test
    public void leavingExploreWhileItsListsLoadClosesTheirDialogsAndDropsTheAnswers() throws Exception {
        // The replacement holds the news and the tour answers until Explore is left.
        CountDownLatch left = new CountDownLatch(1);
        CountDownLatch answered = new CountDownLatch(2);
        hold("/mobile/app_api/index.php/news/newslinks", "newslinks.json", left, answered);
        hold("/app_api/index.php/news/schedulelinks", "schedulelinks.json", left, answered);
        activity = AppDriver.start();
        AppDriver.openDrawerItem(activity, 0);
        // While both answers are held, Explore's loading dialog is showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Position 2 leaves Explore for the albums screen while both requests are still waiting.
        AppDriver.openDrawerItem(activity, 2);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        left.countDown();
        // Waits up to 10 s for both handlers to finish; the sleep and the idle give the app time
        // to deliver the late answers on the main thread.
        answered.await(10, TimeUnit.SECONDS);
        Thread.sleep(200);
        AppDriver.idle();
        // The answers came after the lists were gone, and the albums stay shown.
        assertTrue(AppDriver.shown(activity) instanceof AlbumFragment);
    }

    /** Answers the path with the data file once the latch opens. */
    private void hold(String path, String file, CountDownLatch open, CountDownLatch answered) {
        // The old context is removed first, because HttpServer's createContext throws
        // IllegalArgumentException for a path that already has one.
        server.httpServer().removeContext(path);
        server.httpServer().createContext(path, exchange -> {
            try {
                // If the latch is not opened within 10 s, await returns false and the answer is
                // sent anyway.
                open.await(10, TimeUnit.SECONDS);
                StubServer.sendJson(exchange, 200, Files.readString(StubServer.DATA.resolve("explore/" + file)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                // In finally, so the count drops whether the answer was sent, interrupted or
                // failed.
                answered.countDown();
            }
        });
    }

    private void openExplore() throws InterruptedException {
        activity = AppDriver.start();
        AppDriver.openDrawerItem(activity, 0);
        assertTrue(AppDriver.shown(activity) instanceof ExploreFragment);
        assertEquals("Explore", activity.getTitle().toString());
        // Waiting for either the adapter or a snackbar lets the 404 test use the same opening.
        AppDriver.waitFor(() -> list(ExploreNewsListFragment.class).getAdapter() != null
                || snackbarText(activity.getWindow().getDecorView()) != null);
    }

    /** Opens Explore, taps the tab and returns its page's list once it is filled. */
    private RecyclerView openExploreTab(int position) throws InterruptedException {
        openExplore();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        AppDriver.tap(tabs.getTabAt(position).view);
        // The index follows the tab order checked in bannerTabsNewsListAndArticle: News, Tour,
        // Videos, Photos, Facebook.
        Class<? extends Fragment> page = Arrays.asList(ExploreNewsListFragment.class, ExploreTourListFragment.class,
                ExploreVideosListFragment.class, ExplorePhotosGridFragment.class, ExploreFacebookListFragment.class).get(position);
        AppDriver.waitFor(() -> list(page).getAdapter() != null);
        return list(page);
    }

    /** The list of the Explore page of this type. */
    private RecyclerView list(Class<? extends Fragment> type) {
        // Only the shown fragment's child fragments are searched, and the first of the type wins.
        for (Fragment fragment : AppDriver.shown(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // Fails as an assertion, not with a null, when the page has not been created.
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree that returns the first snackbar text found, or null when
     * there is none.
     */
    private static String snackbarText(View view) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        // The instanceof check in the condition ends the loop at once for views that have no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = snackbarText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
