/*
 * Reads bundled JSON asset files and parses them with Gson into albums, banners, tags and page
 * links. Each getter rereads and reparses its file on every call, and nothing is cached. Album
 * results leave out hidden albums. The song helper flattens getAlbums, and the tag helpers filter
 * getTags.
 */
package com.talvatra.common;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvatra.models.Album;
import com.talvatra.models.Banner;
import com.talvatra.models.PageLinks;
import com.talvatra.models.Song;
import com.talvatra.models.Tag;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SOPData {
    private Context context;
    private Gson gson;

    public SOPData(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    public List<Album> getAlbums() {
        Type type = new TypeToken<ArrayList<Album>>(){}.getType();
        List<Album> albums = gson.fromJson(loadJSONFromAsset("albums.json"), type);
        // Removes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<Album> iterator = albums.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getShouldHide()) iterator.remove();
        }
        return albums;
    }

    /**
     * Concatenates the songs of the visible albums in album order; hidden albums add nothing.
     */
    public List<Song> getAllSongs() {
        List<Album> albums = getAlbums();
        List<Song> songs = new ArrayList<>();
        for (Album album : albums) {
            songs.addAll(album.getSongs());
        }
        return songs;
    }

    public List<Banner> getBanners() {
        Type type = new TypeToken<ArrayList<Banner>>(){}.getType();
        List<Banner> banners = gson.fromJson(loadJSONFromAsset("banner.json"), type);
        return banners;
    }

    public List<Tag> getTags() {
        Type type = new TypeToken<ArrayList<Tag>>(){}.getType();
        List<Tag> tags = gson.fromJson(loadJSONFromAsset("tags.json"), type);
        return tags;
    }

    public List<Tag> getKeyTags() {
        return getTags("Key");
    }

    public List<Tag> getTempoTags() {
        return getTags("Tempo");
    }

    public List<Tag> getThemeTags() {
        return getTags("Theme");
    }

    /**
     * The category must match exactly, including case. For example, tags with categories Key,
     * Tempo and Key give the two Key tags for "Key" and none for "key".
     */
    public List<Tag> getTags(String category) {
        List<Tag> tags = getTags();
        List<Tag> categoryTags = new ArrayList<>();
        for (Tag tag : tags) {
            if (tag.getCategory().equals(category))
                categoryTags.add(tag);
        }
        return categoryTags;
    }

    public List<String> getKeyTagNames() {
        return getTagNames("Key");
    }

    public List<String> getTempoTagNames() {
        return getTagNames("Tempo");
    }

    public List<String> getThemeTagNames() {
        return getTagNames("Theme");
    }

    /**
     * Same filter as getTags(String), but returns only the names.
     */
    public List<String> getTagNames(String category) {
        List<Tag> tags = getTags();
        List<String> categoryTags = new ArrayList<>();
        for (Tag tag : tags) {
            if (tag.getCategory().equals(category))
                categoryTags.add(tag.getName());
        }
        return categoryTags;
    }

    public List<PageLinks> getPageLinks() {
        Type type = new TypeToken<ArrayList<PageLinks>>(){}.getType();
        List<PageLinks> pageLinks = gson.fromJson(loadJSONFromAsset("pagelinks.json"), type);
        return pageLinks;
    }

    /**
     * Sizes the buffer from available(), fills it with one read and decodes it as UTF-8. On
     * IOException it prints the stack trace and returns null, which Gson then parses to null.
     */
    private String loadJSONFromAsset(String jsonFile) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(jsonFile);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
