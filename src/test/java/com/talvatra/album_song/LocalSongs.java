package com.talvatra.album_song;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;
import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.common.MediaPlayerService;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * A server that drops each connection part way, and the steps that reach an album's song screen
 * the way a user does.
 */
final class LocalSongs {
    private LocalSongs() {
    }

    /** Answers every path with a chunked body whose connection drops after 2 KB. */
    static HttpServer dropping() throws IOException {
        // Loopback only, on a free port. Backlog 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Length 0 means a chunked body, so the client never learns a total size.
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            out.write(new byte[2048]);
            out.flush();
            // Throwing in the handler closes the connection without the final chunk, so the client
            // sees a body cut short.
            throw new IOException("connection dropped");
        });
        server.start();
        return server;
    }

    /** Opens the album in the given row of the Albums screen and returns it. */
    static Album openAlbum(MainActivity activity, int row) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        AppDriver.tapRow(pager.getChildAt(0).findViewById(R.id.recyclerView), row);
        // The song list adapter's header is the album itself.
        return ((AlbumSongListAdapter) songList(activity).getAdapter()).getHeader();
    }

    /** Releases the player the listen screen left in MediaPlayerService, if any. */
    static void releasePlayer() {
        // The field is nulled even if there was no player, so the next test starts from none.
        if (MediaPlayerService.mMediaPlayer != null) MediaPlayerService.mMediaPlayer.release();
        MediaPlayerService.mMediaPlayer = null;
    }

    static RecyclerView songList(MainActivity activity) {
        return AppDriver.shown(activity).getView().findViewById(R.id.recyclerView);
    }

    /** Taps the song at a position of the open album (the header is row 0). */
    static void openSong(MainActivity activity, int position) {
        // Skips the header row, so position 0 is the album's first song.
        AppDriver.tapRow(songList(activity), position + 1);
    }
}
