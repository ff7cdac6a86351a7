/*
 * Opens the first song of the first album and checks both sheet viewers. Tapping the lead-sheet
 * card and then the piano-score card each pushes its viewer fragment. Each viewer then ends in the
 * same missing-OBB toast.
 */
package com.talvatra.album_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SheetsTest {

    // Robolectric has no OBB file and cannot mount one, so both viewers take the missing-OBB path.
    @Test
    public void leadSheetsAndPianoScoreWithoutAnObbEndInTheToast() {
        MainActivity activity = AppDriver.start();
        LocalSongs.openAlbum(activity, 0);
        LocalSongs.openSong(activity, 0);

        AppDriver.tap(activity.findViewById(R.id.viewLeadSheetsCard));
        assertTrue(AppDriver.shown(activity) instanceof AlbumSongSheetsFragment);
        // The viewer fragment is still pushed when its file is absent, so the toast is checked
        // only after the fragment type.
        assertEquals("OBB file not found,please check if file exists or not", ShadowToast.getTextOfLatestToast());

        // Popping back returns to the song screen, where the piano-score card can be found.
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Clearing the toasts makes the next assertion read only the piano score's toast, not the
        // one left by the lead sheets.
        ShadowToast.reset();
        AppDriver.tap(activity.findViewById(R.id.viewPianoScoreCard));
        assertTrue(AppDriver.shown(activity) instanceof AlbumSongPianoScoreFragment);
        assertEquals("OBB file not found,please check if file exists or not", ShadowToast.getTextOfLatestToast());
    }
}
