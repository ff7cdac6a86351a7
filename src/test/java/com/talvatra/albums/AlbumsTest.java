/*
 * Drives the albums screen on Robolectric through AppDriver. The tests cover the category tabs, a
 * touch drag on the list, rebuilding the activity while an album is open, and an album's song
 * list. Each test starts the main activity afresh. Rows are read from laid-out list items and
 * checked against the album data by adapter count and by the text of their views.
 */
package com.talvatra.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.album_song.AlbumSongListFragment;
import com.talvatra.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {

    @Test
    public void eachCategoryTabListsOnlyItsShownAlbums() {
        MainActivity activity = AppDriver.start();
        // Drawer position 2 is the albums screen, as the table of screens in DrawerTest also
        // shows.
        AppDriver.openDrawerItem(activity, 2);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.viewPager);

        // Tab n lists category n-1; the hidden album of category 0 is left out.
        String[] expected = {"Morning Light", "Evening Songs", "Little Steps", "Live Together", null};
        // The loop starts at 1 because tab 0 is "All", whose four albums are checked in the other
        // tests.
        for (int tab = 1; tab < tabs.getTabCount(); tab++) {
            tabs.getTabAt(tab).select();
            AppDriver.idle();
            // A pager page is found by the tag "android:switcher:<pager id>:<position>", the tag a
            // FragmentPagerAdapter gives its pages; the current item is read after the tab select
            // has been idled through.
            RecyclerView list = AppDriver.shown(activity).getChildFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + pager.getCurrentItem())
                    .getView().findViewById(R.id.recyclerView);
            // The tab title is each assertion's message, so a failure names the tab.
            String tabTitle = tabs.getTabAt(tab).getText().toString();
            // A null entry means the tab's category has no shown album; for tab 5, expected[4] is
            // null and the list must have 0 rows.
            if (expected[tab - 1] == null) {
                assertEquals(tabTitle, 0, list.getAdapter().getItemCount());
            } else {
                assertEquals(tabTitle, 1, list.getAdapter().getItemCount());
                assertEquals(tabTitle, expected[tab - 1], text(AppDriver.row(list, 0), R.id.albumTitle));
            }
        }
    }

    @Test
    public void theAlbumListCanBePulledPastItsTopByTouch() {
        MainActivity activity = AppDriver.start();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Child 0 of the pager is the first page, the All list, because the albums screen is shown
        // on start.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerView);

        // The list library's overscroll glow must find its helpers in the core library.
        long time = SystemClock.uptimeMillis();
        // A down at y 100, a move to y 400 and an up drag the finger 300 pixels downward while the
        // list sits at its top, which pulls it past the top.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        AppDriver.idle();

        // The test fails if the drag throws; the count of four confirms only that the list is
        // still intact afterwards.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void theAlbumListsComeBackWhenTheActivityIsRecreatedBehindAnAlbum() {
        // The controller is kept, unlike with AppDriver.start, so that this same activity can be
        // recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.idle();
        ViewPager pager = controller.get().findViewById(R.id.viewPager);
        // Row 0 opens the first album over the albums screen, which puts the albums screen on the
        // back stack.
        AppDriver.tapRow(pager.getChildAt(0).findViewById(R.id.recyclerView), 0);
        // Recreation destroys the activity and builds a new one from its saved state, so the
        // fragments come back from that state.
        controller.recreate();
        AppDriver.idle();
        // Back shows the albums screen the system restored.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle();

        // The pager is fetched again from the restored fragment's view, because the earlier
        // reference belongs to the destroyed activity.
        pager = AppDriver.shown(controller.get()).getView().findViewById(R.id.viewPager);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Morning Light", text(AppDriver.row(list, 0), R.id.albumTitle));
    }

    @Test
    public void anAlbumShowsItsHeaderAndItsSongsByPriority() {
        MainActivity activity = AppDriver.start();
        AppDriver.openDrawerItem(activity, 2);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Row 1 of the All list is the album whose header is checked below.
        AppDriver.tapRow(pager.getChildAt(0).findViewById(R.id.recyclerView), 1);

        assertTrue(AppDriver.shown(activity) instanceof AlbumSongListFragment);
        assertEquals("Album", activity.getTitle().toString());
        RecyclerView list = AppDriver.shown(activity).getView().findViewById(R.id.recyclerView);
        // The three rows are the header at position 0 and the album's two songs.
        assertEquals(3, list.getAdapter().getItemCount());
        View header = AppDriver.row(list, 0);
        assertEquals("Evening Songs", text(header, R.id.albumTitle));
        assertEquals("Quiet hymns for the night", text(header, R.id.albumSubtitle));
        assertEquals("Released 2020", text(header, R.id.albumReleaseYear));
        assertEquals("2 songs", text(header, R.id.albumNumberOfSongs));
        // Downloads are for premium users only.
        assertEquals(View.GONE, header.findViewById(R.id.totalDownloadButton).getVisibility());
        // albums.json lists this album's songs in the reverse of their priority.
        assertEquals("1. ", text(AppDriver.row(list, 1), R.id.songNumber));
        assertEquals("Lanterns", text(AppDriver.row(list, 1), R.id.songTitle));
        assertEquals("Stars Above", text(AppDriver.row(list, 2), R.id.songTitle));
        assertEquals("3:20", text(AppDriver.row(list, 2), R.id.songLength));
    }

    /**
     * Reads the text of a child view; it fails with a cast error if the id names a view that is
     * not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
