package com.talvatra.models;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * A named list of songs, all opened in the viewer of its type.
 */
@Parcel
public class SetList {
    public String name;
    public SongType type;
    /**
     * Starts empty for lists built in code; read the songs through getSongs, which also covers
     * null.
     */
    public List<Song> songs = new ArrayList<>();

    public SetList() {
    }

    public SetList(String name, SongType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SongType getType() {
        return type;
    }

    public List<Song> getSongs() {
        // Gson leaves the field null when the saved JSON has no songs.
        if (songs == null) songs = new ArrayList<>();
        return songs;
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }

    /**
     * Goes through getSongs so a null list is replaced before the add.
     */
    public void addSong(Song song) {
        getSongs().add(song);
    }
}
