/*
 * Starts the main activity with no navigation and checks the first screen. The application must be
 * SOP and the first screen the albums screen titled Albums, with six tabs, the first named All.
 * Its list must hold four albums, with Morning Light first.
 */
package com.talvatra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.albums.AlbumFragment;
import com.talvatra.application.SOP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnAlbumsListingTheShownAlbumsOfTheData() {
        MainActivity activity = AppDriver.start();

        // The test application object must be the app's own application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SOP);
        assertTrue(AppDriver.shown(activity) instanceof AlbumFragment);
        assertEquals("Albums", activity.getTitle().toString());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Six tabs are "All" and the five categories that AlbumsTest walks as tabs 1 to 5.
        assertEquals(6, tabs.getTabCount());
        assertEquals("All", tabs.getTabAt(0).getText().toString());

        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Child 0 of the pager is the All page, read without any tab select.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerView);
        // The hidden album of albums.json is left out.
        assertEquals(4, list.getAdapter().getItemCount());
        TextView firstTitle = AppDriver.row(list, 0).findViewById(R.id.albumTitle);
        // The first row is read through AppDriver.row, which returns a view that already holds the
        // album title.
        assertEquals("Morning Light", firstTitle.getText().toString());
    }
}
