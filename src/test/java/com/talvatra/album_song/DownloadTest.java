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
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;
import com.talvatra.models.Song;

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
    private HttpServer server;
    private String base;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        PremiumClass.isPremium = true;
        server = LocalSongs.serve();
        base = "http://localhost:" + server.getAddress().getPort();
        activity = AppDriver.start();
    }

    @After
    public void stop() {
        PremiumClass.isPremium = false;
        server.stop(0);
    }

    private File songFile(Song song) {
        return new File(activity.getFilesDir(), song.getAlbumId() + "/" + song.getId() + ".mp3");
    }

    private static int icon(ImageButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void albumHeaderDownloadsEverySongThenDeletesThem() throws Exception {
        Album album = LocalSongs.openAlbum(activity, 0, base);
        ImageButton button = AppDriver.row(LocalSongs.songList(activity), 0).findViewById(R.id.totalDownloadButton);

        AppDriver.tap(button);
        Dialog loading = ShadowDialog.getLatestDialog();
        AppDriver.waitFor(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
        for (Song song : album.getSongs()) {
            assertArrayEquals(LocalSongs.mp3(), Files.readAllBytes(songFile(song).toPath()));
        }
        assertEquals(R.drawable.demo_delete_2x, icon(button));

        AppDriver.tap(button);
        assertFalse(new File(activity.getFilesDir(), String.valueOf(album.getId())).exists());
        assertEquals(R.drawable.demo_download_2x, icon(button));
    }

    @Test
    public void failedDownloadsReturnMinusOneAndKeepNoFile() throws Exception {
        Song song = LocalSongs.openAlbum(activity, 0, base).getSongs().get(0);
        File file = songFile(song);
        assertEquals(-1, new HTTPDownload().downloadFile(base + "/missing/" + song.getId() + ".mp3", file.getPath()));
        assertFalse(file.exists());

        // From the song screen, with the connection dropping part way.
        song.setMp3(base + "/cut/" + song.getId() + ".mp3");
        LocalSongs.openSong(activity, 0);
        ImageButton button = activity.findViewById(R.id.downloadButton);
        AppDriver.tap(button);
        AppDriver.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());
        assertEquals(R.drawable.demo_download_2x, icon(button));
    }
}
