package com.talvatra.models;

import java.util.List;

import org.parceler.Parcel;

/**
 * An album from albums.json; category picks its tab, and albums with shouldHide set are dropped.
 */
@Parcel
public class Album {
    public Integer id;
    public String title;
    public String subtitle;
    public String imagePath;
    public Integer category;
    public String releaseYear;
    public Integer numberOfSongs;
    public Boolean shouldHide;
    public List<Song> songs;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public Integer getNumberOfSongs() {
        return numberOfSongs;
    }

    public Boolean getShouldHide() {
        // A missing flag means the album is shown.
        return shouldHide != null && shouldHide;
    }

    public List<Song> getSongs() {
        return songs;
    }
}
