/*
 * Filters a fixed song list by key, tempo and theme tags and then by one search text, ranking
 * results by the field the text matched. Each song that passes the tag check goes into at most one
 * group, tried in the order title, lyrics, composer, lyricist, English lyrics. The groups are
 * joined in that order and passed to the listener.
 */
package com.talvatra.search;

import com.talvatra.models.Song;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter {
    private List<Song> songs;
    private OnFilteredListener onFilteredListener;

    public SearchFilter(final List<Song> songs) {
        this.songs = songs;
    }

    public void filter(final String titleText,
                       final String keyName,
                       final String tempoName,
                       final String themeName) {
        // Song Title
        final List<Song> titleSongs = new ArrayList<>();
        // Song Lyrics
        final List<Song> lyricsSongs = new ArrayList<>();
        // Composer/Lyricist names
        final List<Song> composerSongs = new ArrayList<>();
        final List<Song> lyricistSongs = new ArrayList<>();
        // English song lyrics
        final List<Song> lyricsEnSongs = new ArrayList<>();

        for (final Song song : songs) {
            // Songs failing the tag filters are skipped before any text test.
            if (song.matchesFilters(keyName, tempoName, themeName)) {
                // The else-if chain makes the first matching field win, so a song whose title and
                // lyrics both match appears once, among the title matches.
                if (song.matchesTitle(titleText)) {
                    titleSongs.add(song);
                } else if (song.matchesLyrics(titleText)) {
                    lyricsSongs.add(song);
                } else if (song.matchesComposer(titleText)) {
                    composerSongs.add(song);
                } else if (song.matchesLyricist(titleText)) {
                    lyricistSongs.add(song);
                } else if (song.matchesLyrics_en(titleText)) {
                    lyricsEnSongs.add(song);
                }
            }
        }

        // A new list is built on every call, so the listener never receives the source list.
        final List<Song> filteredSongs = new ArrayList<>();

        filteredSongs.addAll(titleSongs);
        filteredSongs.addAll(lyricsSongs);
        filteredSongs.addAll(composerSongs);
        filteredSongs.addAll(lyricistSongs);
        filteredSongs.addAll(lyricsEnSongs);

        // With no listener set, the result is built and then dropped.
        if (onFilteredListener != null) {
            onFilteredListener.onFiltered(filteredSongs);
        }
    }

    public SearchFilter setOnFilteredListener(final OnFilteredListener onFilteredListener) {
        this.onFilteredListener = onFilteredListener;
        return this;
    }

    public interface OnFilteredListener {
        void onFiltered(List<Song> songs);
    }
}
