/*
 * Drives an album's song screen in Robolectric the way a user does, through AppDriver taps and
 * back presses, and checks what each screen shows. Each test starts the app fresh and reaches a
 * song through the album list and the song list. It then opens the song's cards, the lyrics or
 * chords viewer and the viewer's settings. The viewer's content is read from the last page its web
 * view loaded as data, so the assertions compare HTML text rather than drawn pixels.
 */
package com.talvatra.album_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.common.WebViewFragment;
import com.talvatra.main.MainActivity;
import com.talvatra.setlist.SetListsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumSongTest {

    @Test
    public void theSongScreenShowsTheSongAndEachCardOpensItsScreen() {
        MainActivity activity = AppDriver.start();
        // Album row 0 and song row 1: row 0 of the song list is the album header, so this opens
        // the album's first song, Wake Up, Sing.
        openSong(activity, 0, 1);

        assertEquals("Wake Up, Sing", activity.getTitle().toString());
        assertEquals("Wake Up, Sing", text(activity, R.id.songTitle));
        assertEquals("Morning Light", text(activity, R.id.songSubtitle));
        assertEquals("曲: Lin Mei", text(activity, R.id.songPublisher));
        assertEquals("詞: Chen Hao", text(activity, R.id.songLyricist));
        assertEquals("3:42", text(activity, R.id.songTime));
        // The per-song download button stays invisible here without premium; PremiumTest shows it
        // turning visible once a purchase marks the user premium.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.downloadButton).getVisibility());

        assertOpens(activity, R.id.viewLyricsSongCard, AlbumSongLyricsFragment.class);
        assertOpens(activity, R.id.viewGuitarChordsCard, AlbumSongChordsFragment.class);
        // The video card is checked outside the loop because it opens a generic WebViewFragment
        // whose loaded URL must also be checked before going back.
        AppDriver.tap(activity.findViewById(R.id.playVideoCard));
        assertTrue(AppDriver.shown(activity) instanceof WebViewFragment);
        assertEquals("https://video.example/songs/101", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        back(activity);

        // cards and screens are parallel arrays: the card at index i must open exactly the
        // fragment class at index i, and the full-song card and both subscribe cards all lead to
        // the same offer screen.
        int[] cards = {R.id.viewLeadSheetsCard, R.id.viewPianoScoreCard, R.id.listenSongCard,
                R.id.listenFullSongCard, R.id.subscribeMusicCard, R.id.subscribeVideoCard, R.id.addToSetListCard};
        Class<?>[] screens = {AlbumSongSheetsFragment.class, AlbumSongPianoScoreFragment.class,
                AlbumSongListenFragment.class, AlbumSongPremiumFragment.class, AlbumSongPremiumFragment.class,
                AlbumSongPremiumFragment.class, SetListsFragment.class};
        for (int i = 0; i < cards.length; i++) {
            assertOpens(activity, cards[i], screens[i]);
        }
    }

    @Test
    public void lyricsStepToThePreviousAndNextSongOfTheAlbum() {
        MainActivity activity = AppDriver.start();
        openSong(activity, 0, 1);
        AppDriver.tap(activity.findViewById(R.id.viewLyricsSongCard));
        View backward = activity.findViewById(R.id.backwardBtn);
        View forward = activity.findViewById(R.id.forwardBtn);

        assertEquals("Lyrics", activity.getTitle().toString());
        assertTrue(page(activity).startsWith("<h2>Wake Up, Sing</h2><h4>Lin Mei</h4><h4>Chen Hao</h4><br>"
                + "<p>Wake up, sing, the night is gone</p><p>Open the window, let the light come on</p>"));
        // Alpha 0.5 marks a step button with nowhere to go: on the first song backward is dimmed,
        // and tapping it leaves the page on the same song.
        assertEquals(0.5f, backward.getAlpha(), 0f);
        AppDriver.tap(backward);
        assertTrue(page(activity).startsWith("<h2>Wake Up, Sing</h2>"));

        // Two forward steps go from Wake Up, Sing through Quiet River to Open Road; Open Road is
        // the last song, so forward dims and a further tap keeps the same page.
        AppDriver.tap(forward);
        AppDriver.tap(forward);
        assertTrue(page(activity).startsWith("<h2>Open Road</h2>"));
        assertEquals(1f, backward.getAlpha(), 0f);
        assertEquals(0.5f, forward.getAlpha(), 0f);
        AppDriver.tap(forward);
        assertTrue(page(activity).startsWith("<h2>Open Road</h2>"));

        // One step back from the last song lands on Quiet River and brightens forward again.
        AppDriver.tap(backward);
        assertTrue(page(activity).startsWith("<h2>Quiet River</h2>"));
        assertEquals(1f, forward.getAlpha(), 0f);
    }

    @Test
    public void chordsAreTransposedToTheKeyChosenInTheSettings() {
        MainActivity activity = AppDriver.start();
        // Album row 3, first song: Many Voices, whose chords begin Eb then Bb in the song's own
        // key.
        openSong(activity, 3, 1);
        AppDriver.tap(activity.findViewById(R.id.viewGuitarChordsCard));

        assertEquals("Chords", activity.getTitle().toString());
        assertTrue(page(activity).contains("<H1>Many Voices</H1>"));
        assertTrue(page(activity).contains(chords("Eb", "Bb") + "</TR><TR><TD class=\"lyrics\">Many&nbsp;voices,&nbsp;</TD>"));

        AppDriver.tap(activity.findViewById(R.id.action_settings));
        // The settings open on the song's current key, Eb; seek bar progress 8 is the position
        // that reads F#.
        assertEquals("Key: Eb", text(activity, R.id.keyText));
        ((SeekBar) activity.findViewById(R.id.keySeekBar)).setProgress(8);
        assertEquals("Key: F#", text(activity, R.id.keyText));
        // Confirming reopens the chords viewer rather than the song screen, with the page rebuilt
        // in the new key.
        AppDriver.tap(activity.findViewById(R.id.action_settings_confirm));

        assertTrue(AppDriver.shown(activity) instanceof AlbumSongChordsFragment);
        // From Eb to F# every chord moves three semitones up.
        assertTrue(page(activity).contains(chords("F#", "C#")));
        // Later chords shift by the same amount, giving D#m and B.
        assertTrue(page(activity).contains(chords("D#m", "B")));
    }

    @Test
    public void settingsReopenTheViewerOnTheSameSongWithTheChosenTextSizeAndKey() {
        MainActivity activity = AppDriver.start();
        openSong(activity, 0, 1);
        AppDriver.tap(activity.findViewById(R.id.viewLyricsSongCard));
        // One step forward moves the viewer to Quiet River, so the settings must follow the song
        // now shown, not the one first opened.
        AppDriver.tap(activity.findViewById(R.id.forwardBtn));
        assertEquals(100, ((WebView) activity.findViewById(R.id.webView)).getSettings().getTextZoom());

        AppDriver.tap(activity.findViewById(R.id.action_settings));
        assertTrue(AppDriver.shown(activity) instanceof AlbumSongSettingsFragment);
        assertEquals("Quiet River", activity.getTitle().toString());
        // The viewer starts at text size 3, which the test pairs with web view zoom 100; progress
        // 0 reads as size 1.
        assertEquals("Text size: 3", text(activity, R.id.textSizeText));
        assertEquals("Key: D", text(activity, R.id.keyText));
        SeekBar textSize = activity.findViewById(R.id.textSizeSeekBar);
        textSize.setProgress(0);
        assertEquals("Text size: 1", text(activity, R.id.textSizeText));
        // Text size progress 6 and key progress 10; after confirming the test expects zoom 200 and
        // the key G.
        textSize.setProgress(6);
        ((SeekBar) activity.findViewById(R.id.keySeekBar)).setProgress(10);
        AppDriver.tap(activity.findViewById(R.id.action_settings_confirm));

        assertTrue(AppDriver.shown(activity) instanceof AlbumSongLyricsFragment);
        assertTrue(page(activity).startsWith("<h2>Quiet River</h2>"));
        assertEquals(200, ((WebView) activity.findViewById(R.id.webView)).getSettings().getTextZoom());
        // The chosen key is stored in the activity's private preferences under the name
        // 102SetListKey.
        assertEquals("G", activity.getPreferences(Context.MODE_PRIVATE).getString("102SetListKey", null));
    }

    @Test
    public void settingsOpenOnTheFirstKeyForASongWhoseKeyIsNotListed() {
        MainActivity activity = AppDriver.start();
        // Changes the song object the album list holds before the song screen opens, so that
        // screen gets a key the key seek bar does not list.
        LocalSongs.openAlbum(activity, 0).getSongs().get(1).setSongKey("Dm");
        LocalSongs.openSong(activity, 1);
        AppDriver.tap(activity.findViewById(R.id.viewLyricsSongCard));

        AppDriver.tap(activity.findViewById(R.id.action_settings));
        // An unlisted key makes the settings fall back to the first key, C.
        assertEquals("Key: C", text(activity, R.id.keyText));
    }

    private static AlbumSongFragment openSong(MainActivity activity, int albumRow, int songRow) {
        // Drawer entry 2 shows a ViewPager whose first page lists the albums; tapping an album
        // swaps in its song list, which AppDriver.shown then returns.
        AppDriver.openDrawerItem(activity, 2);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        AppDriver.tapRow(pager.getChildAt(0).findViewById(R.id.recyclerView), albumRow);
        // songRow counts the header row, so 1 is the first song.
        AppDriver.tapRow(AppDriver.shown(activity).getView().findViewById(R.id.recyclerView), songRow);
        return (AlbumSongFragment) AppDriver.shown(activity);
    }

    private static void assertOpens(MainActivity activity, int card, Class<?> screen) {
        AppDriver.tap(activity.findViewById(card));
        // Compares exact classes, so a subclass of the expected screen would fail.
        assertEquals(screen, AppDriver.shown(activity).getClass());
        back(activity);
    }

    private static void back(MainActivity activity) {
        // Idling after the back press lets the fragment transaction finish, so the next
        // findViewById sees the previous screen again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle();
    }

    /** The page the viewer's web view shows last. */
    private static String page(MainActivity activity) {
        // Only pages loaded with loadDataWithBaseURL count here; a URL loaded with loadUrl, as the
        // video card does, is read through getLastLoadedUrl instead.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    private static String chords(String first, String second) {
        // Builds two adjacent cells of the chords table, to match a pair of chords in the viewer's
        // HTML.
        return "<TD class=\"chords\">" + first + "</TD><TD class=\"chords\">" + second + "</TD>";
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
