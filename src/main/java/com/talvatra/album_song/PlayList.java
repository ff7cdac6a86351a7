/*
 * Keeps a cursor over a song list and wraps each visited song in a PlayListSong on its first
 * visit. The wrapper is cached by position, so its file and download state survive moving away and
 * coming back. back and forward wrap around both ends and go through setCurrentPosition, which
 * creates the wrapper before the cursor moves.
 */
package com.talvatra.album_song;

import com.talvatra.models.Song;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayList {
    private List<Song> songs;
    private Map<Integer, PlayListSong> playListSongs;
    private int currentPosition;

    /**
     * selectedSongPosition must be a valid index, so the list cannot be empty.
     */
    public PlayList(List<Song> songs, int selectedSongPosition) {
        this.songs = songs;
        this.currentPosition = selectedSongPosition;
        this.playListSongs = new HashMap<>();
        playListSongs.put(currentPosition, new PlayListSong(songs.get(currentPosition)));
    }

    public PlayListSong getCurrentSong() {
        return playListSongs.get(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * An out-of-range index makes songs.get throw before the cursor changes, leaving the state as
     * it was.
     */
    public void setCurrentPosition(int currentPosition) {
        if (!playListSongs.containsKey(currentPosition))
            playListSongs.put(currentPosition, new PlayListSong(songs.get(currentPosition)));
        this.currentPosition = currentPosition;
    }

    /**
     * With three songs, back from 0 goes to 2, and forward from 2 gives (2+1)%3 = 0.
     */
    public void back() {
        if (currentPosition == 0)
            currentPosition = (songs.size() - 1);
        else
            currentPosition--;
        setCurrentPosition(currentPosition);
    }

    public void forward() {
        currentPosition = (currentPosition + 1) % songs.size();
        setCurrentPosition(currentPosition);
    }
}
