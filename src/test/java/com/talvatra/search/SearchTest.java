package com.talvatra.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.album_song.AlbumSongFragment;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Opens Search from the drawer (Explore, -, Albums, -, Search). */
    static MainActivity openSearch() {
        // AppDriver.start() is called before the drawer is used, so each call begins a fresh
        // activity.
        MainActivity activity = AppDriver.start();
        AppDriver.openDrawerItem(activity, 4);
        return activity;
    }

    /** Types into the search field the screen put in the toolbar. */
    public static void type(MainActivity activity, String text) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // This throws if no screen has added action_search to the toolbar menu, so the Search
        // screen must be shown first.
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Passing false types without submitting, so the results checked afterwards come from
        // filtering as the text changes.
        searchView.setQuery(text, false);
        AppDriver.idle();
    }

    /** The song titles the shown screen lists, in order. */
    public static List<String> titles(MainActivity activity, int listId) {
        RecyclerView list = AppDriver.shown(activity).getView().findViewById(listId);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) AppDriver.row(list, i).findViewById(R.id.songTitle)).getText().toString());
        }
        return titles;
    }

    private static void choose(MainActivity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        AppDriver.idle();
    }

    @Test
    public void findsSongsByTextTitlesFirstAndOpensOne() {
        MainActivity activity = openSearch();
        assertTrue(AppDriver.shown(activity) instanceof SearchFragment);
        assertEquals("Search", activity.getTitle().toString());

        type(activity, "open");
        // The title hit comes before the two lyrics hits, which keep the albums' order.
        assertEquals(Arrays.asList("Open Road", "Wake Up, Sing", "Home Again"), titles(activity, R.id.searchList));

        // A composer name is found too.
        type(activity, "zhou");
        assertEquals(Arrays.asList("Lanterns", "Rainbow Song", "Stars Above"), titles(activity, R.id.searchList));

        // Typing "open" again brings back its three hits, with the title hit Open Road in row 0.
        type(activity, "open");
        AppDriver.tapRow(AppDriver.shown(activity).getView().findViewById(R.id.searchList), 0);
        assertTrue(AppDriver.shown(activity) instanceof AlbumSongFragment);
        TextView title = AppDriver.shown(activity).getView().findViewById(R.id.songTitle);
        assertEquals("Open Road", title.getText().toString());
    }

    @Test
    public void aSongWithoutComposerIsFoundByItsLyricist() {
        Song song = new Song();
        song.title = "Lanterns";
        song.lyrics = "Light the way";
        song.lyricist = "Zhou Yan";
        List<List<Song>> results = new ArrayList<>();
        // The listener gets one list per filter run, so one call leaves exactly one entry in
        // results.
        new SearchFilter(Arrays.asList(song)).setOnFilteredListener(results::add).filter("zhou", "", "", "");

        assertEquals(Arrays.asList(Arrays.asList(song)), results);
    }

    @Test
    public void filtersByKeyTempoAndTheme() {
        MainActivity activity = openSearch();
        // All nine songs show before any filter or text is set.
        assertEquals(9, titles(activity, R.id.searchList).size());

        // Key G is the seventh entry after "Any key", C, D, Eb, E, F.
        choose(activity, R.id.keySpinner, 6);
        assertEquals(Arrays.asList("Wake Up, Sing", "Home Again"), titles(activity, R.id.searchList));
        // Tempo position 3 is the slow tempo, and it stays chosen for the rest of this test.
        choose(activity, R.id.tempoSpinner, 3);
        assertEquals(Arrays.asList("Home Again"), titles(activity, R.id.searchList));
        // Joy: no song in G is slow and joyful.
        choose(activity, R.id.themeSpinner, 4);
        assertEquals(Arrays.asList(), titles(activity, R.id.searchList));

        // Back to any key, slow and peaceful songs, then the text narrows them.
        choose(activity, R.id.keySpinner, 0);
        // Theme 2 is peaceful. The slow tempo from above still applies, so both filters and then
        // the text combine.
        choose(activity, R.id.themeSpinner, 2);
        assertEquals(Arrays.asList("Quiet River", "Lanterns"), titles(activity, R.id.searchList));
        type(activity, "lan");
        assertEquals(Arrays.asList("Lanterns"), titles(activity, R.id.searchList));
    }
}
