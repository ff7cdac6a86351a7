/*
 * Drives the app under Robolectric through its set lists: creating lists from the add dialog,
 * renaming them, deleting and reordering lists and songs with touch gestures, and adding songs
 * from the song screen, the search picker and the several-songs picker. Every helper works on
 * whichever fragment AppDriver.shown reports, so a test must first bring the right screen up.
 * Stored state is checked by opening the set lists screen anew (savedNames, savedSongs) or by
 * starting a second activity, and each result is compared with what the live list shows.
 * PremiumClass.isPremium is a static flag that some tests switch on, and endPremium resets it
 * after each test.
 */
package com.talvatra.setlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.album_song.AlbumSongFragment;
import com.talvatra.common.Navigator;
import com.talvatra.common.PremiumClass;
import com.talvatra.common.WebViewFragment;
import com.talvatra.main.MainActivity;
import com.talvatra.search.SearchFragment;
import com.talvatra.search.SearchTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetListsTest {

    /** Set lists is the last drawer entry (after Explore, Albums, Search, More and dividers). */
    static void openSetLists(MainActivity activity) {
        // Index 8 counts the drawer's dividers as entries, so adding or removing any drawer entry
        // or divider changes it.
        AppDriver.openDrawerItem(activity, 8);
    }

    static RecyclerView list(MainActivity activity) {
        // names, swipe, dragDown and songs all read through this, and the set lists screen and a
        // list's songs screen both use this view id.
        return AppDriver.shown(activity).getView().findViewById(R.id.recyclerView);
    }

    /** Taps the add button, names the list and taps the type button; returns the dialog. */
    static AlertDialog create(MainActivity activity, String name, int typeButton) {
        // The add button opens the dialog, which getLatestDialog then returns; the name must be
        // typed before the type button is tapped, because that tap is what creates the list or,
        // for an empty name, shows an error and keeps the dialog open.
        AppDriver.tap(AppDriver.shown(activity).getView().findViewById(R.id.fab));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.setListName)).setText(name);
        AppDriver.tap(dialog.findViewById(typeButton));
        return dialog;
    }

    static List<String> names(MainActivity activity) {
        RecyclerView list = list(activity);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The loop runs to the adapter's count, not to the number of rows on screen, and it
            // reads each row's name view.
            names.add(((TextView) AppDriver.row(list, i).findViewById(R.id.setList)).getText().toString());
        }
        return names;
    }

    /** The list names a newly opened set lists screen reads from what was saved. */
    static List<String> savedNames(MainActivity activity) {
        // The screen is opened anew so the names come from stored data rather than from the
        // adapter the test just changed.
        openSetLists(activity);
        return names(activity);
    }

    /** Swipes a row off to the side, as a user deletes it. */
    static void swipe(RecyclerView list, int position) {
        View row = AppDriver.row(list, position);
        // Every event uses the vertical middle of the row, so each one lands on the row being
        // swiped.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Ten moves, with x going from 60 to 960 in steps of 100 and time going from 6 to 96 ms,
        // carry the touch far to the side of where it went down at x 10, so the touch helper takes
        // it as a swipe and not as a tap.
        for (int x = 60; x <= 1000; x += 100) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + x / 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 1000, y, 0));
        // Idling twice means tasks posted during the first pass, such as the end of the swipe and
        // the removal it leads to, also run before the caller reads the list.
        AppDriver.idle();
        AppDriver.idle();
    }

    /**
     * Holds a row and drags it down past the next row. startDrag stands in for the long press
     * that starts a drag; the list is laid out before each move, as the helper skips moves while
     * a layout is pending.
     */
    static void dragDown(RecyclerView list, int position) {
        View row = AppDriver.row(list, position);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // ItemTouchHelper is added to the list as an item decoration, so it is found by searching
        // the decorations; if none is found, no drag starts and the order stays as it was.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                ((ItemTouchHelper) list.getItemDecorationAt(i)).startDrag(list.getChildViewHolder(row));
            }
        }
        // Steps of 10 pixels end one row height plus 10 below the start; for a row 100 high, that
        // is 11 moves from 10 to 110, which is past the middle of the next row.
        for (int d = 10; d <= row.getHeight() + 10; d += 10) {
            // The row view returned here is not used; the call is made only so the list is laid
            // out before the move.
            AppDriver.row(list, 0);
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + d, MotionEvent.ACTION_MOVE, 10, y + d, 0));
        }
        // The finger is lifted where the last move left it, which ends the drag and lets the new
        // order be applied.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, y + row.getHeight() + 10, 0));
        AppDriver.idle();
        AppDriver.idle();
    }

    /** Adds the first song the search picker finds for a text, from inside an open list. */
    static void addThroughPicker(MainActivity activity, String text) {
        AppDriver.tap(AppDriver.shown(activity).getView().findViewById(R.id.fab));
        // In an open list, the add button leads to the search screen, where the picked song is
        // added to the list.
        assertTrue(AppDriver.shown(activity) instanceof SearchFragment);
        SearchTest.type(activity, text);
        // Tapping the first result adds that song and returns to the list, which is why a test can
        // call this several times in a row.
        AppDriver.tapRow(AppDriver.shown(activity).getView().findViewById(R.id.searchList), 0);
    }

    /** Starts the app, creates a list from the drawer's set lists screen and opens it. */
    static MainActivity startInNewList(String name, int typeButton) {
        MainActivity activity = AppDriver.start();
        openSetLists(activity);
        create(activity, name, typeButton);
        // New lists are appended, so row 0 is the new list only while no list was created before
        // it in this test.
        AppDriver.tapRow(list(activity), 0);
        return activity;
    }

    static List<String> songs(MainActivity activity) {
        // Song rows in a list use the same title view id as the search rows, so the search test's
        // reader works here too.
        return SearchTest.titles(activity, R.id.recyclerView);
    }

    /** The songs of the first list, as a newly opened set lists screen reads them. */
    static List<String> savedSongs(MainActivity activity) {
        openSetLists(activity);
        // This opens the first list only, so the tests that call it either have a single list or
        // check the first one.
        AppDriver.tapRow(list(activity), 0);
        assertTrue(AppDriver.shown(activity) instanceof SetListSongsFragment);
        return songs(activity);
    }

    @After
    public void endPremium() {
        // The flag is static and would carry over into later tests in the same process; resetting
        // it keeps free-user checks, such as the hidden music and video buttons, valid.
        PremiumClass.isPremium = false;
    }

    @Test
    public void reordersAndDeletesLists() {
        MainActivity activity = AppDriver.start();
        openSetLists(activity);
        create(activity, "One", R.id.lyricsBtn);
        create(activity, "Two", R.id.chordsBtn);
        create(activity, "Three", R.id.leadsheetsBtn);

        // Swiping row 1 deletes "Two"; dragging "One" down past "Three" then swaps the two that
        // remain.
        swipe(list(activity), 1);
        assertEquals(Arrays.asList("One", "Three"), names(activity));
        dragDown(list(activity), 0);
        assertEquals(Arrays.asList("Three", "One"), names(activity));

        assertEquals(Arrays.asList("Three", "One"), savedNames(activity));
    }

    @Test
    public void renamesAList() {
        MainActivity activity = AppDriver.start();
        openSetLists(activity);
        create(activity, "Sunday", R.id.lyricsBtn);
        create(activity, "Band", R.id.chordsBtn);

        // A long press on a row opens a menu whose Rename entry is found by its text anywhere in
        // the window, and the first match is tapped.
        AppDriver.row(list(activity), 1).performLongClick();
        AppDriver.idle();
        ArrayList<View> rename = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(rename, "Rename", View.FIND_VIEWS_WITH_TEXT);
        AppDriver.tap(rename.get(0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.dialogEditText);
        // The rename dialog starts filled with the list's current name.
        assertEquals("Band", name.getText().toString());
        name.setText("Evening band");
        AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        assertEquals(Arrays.asList("Sunday", "Evening band"), names(activity));
        assertEquals(Arrays.asList("Sunday", "Evening band"), savedNames(activity));
    }

    @Test
    public void addsTheSongOfTheSongScreenToAList() {
        MainActivity activity = AppDriver.start();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The first page of the pager lists the albums, and tapping its row 0 opens that album.
        AppDriver.tapRow(pager.getChildAt(0).findViewById(R.id.recyclerView), 0);
        // Row 0 is the album's header; row 1 its first song.
        AppDriver.tapRow(list(activity), 1);
        assertTrue(AppDriver.shown(activity) instanceof AlbumSongFragment);
        AppDriver.tap(AppDriver.shown(activity).getView().findViewById(R.id.addToSetListCard));
        assertTrue(AppDriver.shown(activity) instanceof SetListsFragment);

        create(activity, "Morning", R.id.chordsBtn);
        AppDriver.tapRow(list(activity), 0);
        // When the set lists screen was reached from a song screen, tapping a list adds that song
        // and returns to the song screen.
        assertEquals("Song added to the set list", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.shown(activity) instanceof AlbumSongFragment);

        assertEquals(Arrays.asList("Wake Up, Sing"), savedSongs(activity));
    }

    @Test
    public void opensASongOfAListInTheListsViewer() {
        // Video lists are for premium users. Their viewer is the web page screen; the lyrics,
        // chords and sheets viewers' layouts are not in this branch.
        PremiumClass.isPremium = true;
        // The flag is set before the app starts, so the create dialog shows the video button.
        MainActivity activity = startInNewList("Videos", R.id.videoBtn);
        assertEquals("Videos", activity.getTitle().toString());
        addThroughPicker(activity, "river");

        AppDriver.tapRow(list(activity), 0);
        Fragment viewer = AppDriver.shown(activity);
        assertTrue(viewer instanceof WebViewFragment);
        assertEquals("https://video.example/songs/102", viewer.getArguments().getStringArray("urls")[0]);
        assertEquals("Quiet River", viewer.getArguments().getString("title"));
    }

    @Test
    public void addsSongsThroughTheSearchPicker() {
        MainActivity activity = startInNewList("Sunday", R.id.lyricsBtn);
        addThroughPicker(activity, "river");
        addThroughPicker(activity, "lanterns");
        assertTrue(AppDriver.shown(activity) instanceof SetListSongsFragment);
        // Songs added through the picker are kept in the order they were added.
        assertEquals(Arrays.asList("Quiet River", "Lanterns"), songs(activity));
        assertEquals(Arrays.asList("Quiet River", "Lanterns"), savedSongs(activity));
    }

    @Test
    public void removesAndReordersSongs() {
        MainActivity activity = startInNewList("Sunday", R.id.lyricsBtn);
        addThroughPicker(activity, "river");
        addThroughPicker(activity, "lanterns");
        addThroughPicker(activity, "open road");

        // Swiping row 0 removes "Quiet River"; the drag then moves "Lanterns" below "Open Road".
        swipe(list(activity), 0);
        assertEquals(Arrays.asList("Lanterns", "Open Road"), songs(activity));
        dragDown(list(activity), 0);
        assertEquals(Arrays.asList("Open Road", "Lanterns"), songs(activity));
        assertEquals(Arrays.asList("Open Road", "Lanterns"), savedSongs(activity));
    }

    @Test
    public void severalSongsPickerAddsTheTickedSongs() {
        MainActivity activity = startInNewList("Sunday", R.id.lyricsBtn);
        // No screen opens this picker yet: a caller sets its listener and navigates to it.
        SetListSearchFragment picker = SetListSearchFragment.newInstance();
        // The open list's songs screen is passed to the picker as its listener, and the confirm
        // button reports the ticked songs to it.
        picker.setOnClickListener((SetListSongsFragment) AppDriver.shown(activity));
        new Navigator(activity, R.id.mainContainer).navigate(picker);
        AppDriver.idle();

        RecyclerView results = picker.getView().findViewById(R.id.searchList);
        TextView count = picker.getView().findViewById(R.id.countTextView);
        assertEquals("0 chosen", count.getText().toString());
        // Row 0 is ticked, the checkbox of row 2 is ticked, row 0 is tapped again and so unticked,
        // then row 1 is ticked; this leaves rows 1 and 2 ticked, for a count of 2.
        AppDriver.tapRow(results, 0);
        AppDriver.tap(AppDriver.row(results, 2).findViewById(R.id.choiceCheckBox));
        AppDriver.tapRow(results, 0);
        AppDriver.tapRow(results, 1);
        assertEquals("2 chosen", count.getText().toString());
        assertTrue(((CheckBox) AppDriver.row(results, 2).findViewById(R.id.choiceCheckBox)).isChecked());
        assertTrue(!((CheckBox) AppDriver.row(results, 0).findViewById(R.id.choiceCheckBox)).isChecked());

        // Confirming adds the ticked songs to the list and returns to that list.
        AppDriver.tap(picker.getView().findViewById(R.id.confirmImageView));
        assertTrue(AppDriver.shown(activity) instanceof SetListSongsFragment);
        assertEquals(Arrays.asList("Open Road", "Quiet River"), savedSongs(activity));
    }

    @Test
    public void listsSurviveARestart() {
        MainActivity activity = startInNewList("Sunday", R.id.lyricsBtn);
        addThroughPicker(activity, "river");

        // A second activity has to load the lists from storage, since it cannot take them from the
        // first activity's screens.
        MainActivity restarted = AppDriver.start();
        assertEquals(Arrays.asList("Sunday"), savedNames(restarted));
        assertEquals(Arrays.asList("Quiet River"), savedSongs(restarted));
    }

    @Test
    public void createsEachFreeTypeAfterShowingTheNameError() {
        MainActivity activity = AppDriver.start();
        openSetLists(activity);
        assertTrue(AppDriver.shown(activity) instanceof SetListsFragment);
        assertEquals("Set lists", activity.getTitle().toString());

        // An empty name keeps the dialog open and shows the error in a snackbar inside the
        // dialog's own window.
        AlertDialog dialog = create(activity, "", R.id.lyricsBtn);
        assertTrue(dialog.isShowing());
        TextView error = dialog.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Enter a name for the set list", error.getText().toString());
        // Music and video are for premium users only.
        assertEquals(View.GONE, dialog.findViewById(R.id.musicBtn).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.videoBtn).getVisibility());
        ((EditText) dialog.findViewById(R.id.setListName)).setText("Sunday");
        AppDriver.tap(dialog.findViewById(R.id.lyricsBtn));
        // With a name set, the same type button creates the list and closes the dialog.
        assertTrue(!dialog.isShowing());

        create(activity, "Band", R.id.chordsBtn);
        create(activity, "Piano", R.id.leadsheetsBtn);
        assertEquals(Arrays.asList("Sunday", "Band", "Piano"), names(activity));
    }
}
