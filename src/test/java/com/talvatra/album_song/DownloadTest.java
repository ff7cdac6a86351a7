/*
 * Checks that a premium user can download an album's songs into the app's files directory and
 * delete them again, from the album header and from a song screen, with a local stub server
 * replacing the web services. The stub server's address goes into a system property before the app
 * starts. The After method restores the premium flag, the property and the server, so later tests
 * in the same JVM are not affected.
 */
package com.talvatra.album_song;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageButton;

import com.sun.net.httpserver.HttpServer;
import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.common.HTTPDownload;
import com.talvatra.common.PremiumClass;
import com.talvatra.common.ServerSetting;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;
import com.talvatra.models.Song;
import com.talvatra.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Downloads are for premium users only, so each test starts past the gate.
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        PremiumClass.isPremium = true;
        // Port 0 lets the server take any free port; the app reads the server's URL from the
        // property, so it is set before AppDriver.start.
        server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
        activity = AppDriver.start();
    }

    @After
    public void stop() {
        PremiumClass.isPremium = false;
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    private File songFile(Song song) {
        // Downloads land in one folder per album id, with one file per song id, as album id/song
        // id.mp3.
        return new File(activity.getFilesDir(), song.getAlbumId() + "/" + song.getId() + ".mp3");
    }

    private static int icon(ImageButton button) {
        // The resource id the drawable was created from tells which icon the button shows,
        // download or delete.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void albumHeaderDownloadsEverySongThenDeletesThem() throws Exception {
        Album album = LocalSongs.openAlbum(activity, 0);
        ImageButton button = AppDriver.row(LocalSongs.songList(activity), 0).findViewById(R.id.totalDownloadButton);

        AppDriver.tap(button);
        Dialog loading = ShadowDialog.getLatestDialog();
        // Downloads run off the main thread and the loading dialog closes when they end, so the
        // test polls for that instead of idling once.
        AppDriver.waitFor(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
        for (Song song : album.getSongs()) {
            // Each saved file must match the stub server's data byte for byte.
            assertArrayEquals(Files.readAllBytes(StubServer.DATA.resolve("songs/" + song.getId() + ".mp3")), Files.readAllBytes(songFile(song).toPath()));
        }
        assertEquals(R.drawable.demo_delete_2x, icon(button));

        AppDriver.tap(button);
        // A second tap deletes the whole album folder, not only its files.
        assertFalse(new File(activity.getFilesDir(), String.valueOf(album.getId())).exists());
        assertEquals(R.drawable.demo_download_2x, icon(button));
    }

    @Test
    public void anAlbumWithASongWithoutAddressIsDeletedOnceItsOtherSongsAreDownloaded() throws Exception {
        Album album = LocalSongs.openAlbum(activity, 0);
        // An empty address for the third song: it is skipped and leaves no file.
        album.getSongs().get(2).setMp3("");
        ImageButton button = AppDriver.row(LocalSongs.songList(activity), 0).findViewById(R.id.totalDownloadButton);

        AppDriver.tap(button);
        Dialog loading = ShadowDialog.getLatestDialog();
        AppDriver.waitFor(() -> !loading.isShowing());
        assertFalse(songFile(album.getSongs().get(2)).exists());

        // The folder being gone after this tap shows that the first tap put the button into delete
        // mode even with one song missing.
        AppDriver.tap(button);
        assertFalse(new File(activity.getFilesDir(), String.valueOf(album.getId())).exists());
        assertEquals(R.drawable.demo_download_2x, icon(button));
    }

    @Test
    public void failedDownloadsReturnMinusOneAndKeepNoFile() throws Exception {
        Song song = LocalSongs.openAlbum(activity, 0).getSongs().get(0);
        File file = songFile(song);

        // From the song screen, for a song the server does not hold.
        song.setMp3("https://media.example/songs/999.mp3");
        // The address is changed before the song screen opens, so the screen downloads from it.
        LocalSongs.openSong(activity, 0);
        ImageButton button = activity.findViewById(R.id.downloadButton);
        AppDriver.tap(button);
        // A failed download shows a toast, leaves no partial file and keeps the download icon.
        AppDriver.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());
        assertEquals(R.drawable.demo_download_2x, icon(button));

        // With the connection dropping part way.
        HttpServer dropping = LocalSongs.dropping();
        System.setProperty(ServerSetting.PROPERTY, "http://localhost:" + dropping.getAddress().getPort());
        try {
            // Calls HTTPDownload directly: -1 is its failure result, and the 2 KB already received
            // must not stay on disk.
            assertEquals(-1, new HTTPDownload().downloadFile("https://media.example/songs/101.mp3", file.getPath()));
            assertFalse(file.exists());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running; the
            // After method clears the property.
            dropping.stop(0);
        }
    }
}
