package com.talvatra.album_song;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;
import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.common.MediaPlayerService;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;
import com.talvatra.models.Song;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Serves made-up mp3 files on localhost (404 under /missing/, a dropped connection under /cut/)
 * and reaches an album's song screen the way a user does, with the album's songs pointed there.
 */
final class LocalSongs {
    private LocalSongs() {
    }

    /** 1200 silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, mono): about 31 seconds. */
    static byte[] mp3() {
        byte[] data = new byte[417 * 1200];
        for (int i = 0; i < data.length; i += 417) {
            data[i] = (byte) 0xFF;
            data[i + 1] = (byte) 0xFB;
            data[i + 2] = (byte) 0x90;
            data[i + 3] = (byte) 0xC4;
        }
        return data;
    }

    static HttpServer serve() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] body = mp3();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/missing/")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            boolean cut = path.startsWith("/cut/");
            // A cut answer is chunked and its connection drops after half the file.
            exchange.sendResponseHeaders(200, cut ? 0 : body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body, 0, cut ? body.length / 2 : body.length);
            out.flush();
            if (cut) throw new IOException("connection dropped");
            out.close();
        });
        server.start();
        return server;
    }

    /**
     * Opens the album in the given row of the Albums screen, points its songs' demo and mp3
     * addresses at base + "/demo/<id>.mp3" and base + "/songs/<id>.mp3", and returns it.
     */
    static Album openAlbum(MainActivity activity, int row, String base) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        AppDriver.tapRow(pager.getChildAt(0).findViewById(R.id.recyclerView), row);
        Album album = ((AlbumSongListAdapter) songList(activity).getAdapter()).getHeader();
        for (Song song : album.getSongs()) {
            song.setDemoPath(base + "/demo/" + song.getId() + ".mp3");
            song.setMp3(base + "/songs/" + song.getId() + ".mp3");
        }
        return album;
    }

    /** Releases the player the listen screen left in MediaPlayerService, if any. */
    static void releasePlayer() {
        if (MediaPlayerService.mMediaPlayer != null) MediaPlayerService.mMediaPlayer.release();
        MediaPlayerService.mMediaPlayer = null;
    }

    static RecyclerView songList(MainActivity activity) {
        return AppDriver.shown(activity).getView().findViewById(R.id.recyclerView);
    }

    /** Taps the song at a position of the open album (the header is row 0). */
    static void openSong(MainActivity activity, int position) {
        AppDriver.tapRow(songList(activity), position + 1);
    }
}
