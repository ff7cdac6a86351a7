/*
 * Holds a song's metadata, lyrics and media paths as public fields, which Song$$Parcelable copies
 * when parcelling. It also offers case-insensitive search matchers and accessors. matchesFilters
 * combines a key, tempo and theme filter, and an empty filter string always passes.
 * matchesLyrics_en, matchesLyricist and matchesComposer replace a null field with an empty string
 * on the object itself, so calling them changes the Song. getSetListKey, getTextSize and
 * getVimeoFilePath return a fallback instead of null.
 */
package com.talvatra.models;

import org.parceler.Parcel;

@Parcel
public class Song {
    public String title;
    public String time;
    public String theme;
    public String tempo;
    public String tags;
    public String songKey;
    public String setListKey;
    public Integer textSize;
    public Integer id;
    public Integer albumId;
    public Integer priority;
    public String sku;
    public String composer;
    public String lyricist;
    public String chordPro;
    public String lyrics;
    public String pianoScore;
    /**
     * The album is parcelled inline with the song through Album$$Parcelable.
     */
    public Album album;
    public String vimeoFilePath;
    public String itunesPath;
    public String lyrics_en;
    public String leadSheetPath;
    public String androidPath;
    public String videoPath;
    public String mp3;

    public String demoPath;

    public Integer index;

    /**
     * The three checks use short-circuit &&, so later checks are skipped once one fails; every
     * argument must be non-null because each check calls isEmpty on it.
     */
    public Boolean matchesFilters(String key, String tempo, String theme) {
        return matchesKey(key)
                && matchesTempo(tempo)
                && matchesTheme(theme);
    }

    /**
     * lyrics and str must be non-null; the test is a case-insensitive substring check, so an empty
     * str matches any lyrics.
     */
    public Boolean matchesLyrics(String str) {
        return (this.lyrics.toLowerCase().contains(str.toLowerCase()));
    }

    public Boolean matchesLyrics_en(String str) {
        // After this runs on a null lyrics_en, getLyrics_en returns an empty string and the parcel
        // writes an empty string instead of null.
        this.lyrics_en = this.lyrics_en == null ? "" : this.lyrics_en;
        return (this.lyrics_en.toLowerCase().contains(str.toLowerCase()));
    }

    public Boolean matchesLyricist(String str) {
        // Same null-to-empty replacement as matchesLyrics_en, applied to lyricist.
        this.lyricist = this.lyricist == null ? "" : this.lyricist;
        return (this.lyricist.toLowerCase().contains(str.toLowerCase()));
    }


    /**
     * title and str must be non-null; the test is a case-insensitive substring check.
     */
    public Boolean matchesTitle(String str) {
        return (this.title.toLowerCase().contains(str.toLowerCase()));
    }

    public Boolean matchesComposer(String str) {
        // Replaces a null composer with an empty string on the object itself.
        this.composer = this.composer == null ? "" : this.composer;
        return (this.composer.toLowerCase().contains(str.toLowerCase()));
    }

    /**
     * The key filter is compared to tags by exact, case-sensitive equality, and an empty filter
     * passes without reading tags.
     */
    private Boolean matchesKey(String key) {
        return key.isEmpty() || (this.tags.equals(key));
    }

    private Boolean matchesTempo(String tempo) {
        // Exact, case-sensitive equality on tempo; an empty filter passes even when tempo is null.
        return tempo.isEmpty() || (this.tempo.equals(tempo));
    }

    private Boolean matchesTheme(String theme) {
        // Case-insensitive substring test, so the filter "prai" matches a theme of "Praise"; an
        // empty filter passes without reading theme.
        return (theme.isEmpty()
                || (this.theme.toLowerCase().contains(theme.toLowerCase())));
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAlbumId() {
        return albumId;
    }

    public void setAlbumId(Integer albumId) {
        this.albumId = albumId;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTempo() {
        return tempo;
    }

    public void setTempo(String tempo) {
        this.tempo = tempo;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getSongKey() {
        return songKey;
    }

    public void setSongKey(String songKey) {
        this.songKey = songKey;
    }

    public String getSetListKey() {
        // When setListKey is unset, the song's own songKey is returned instead.
        return setListKey == null ? songKey : setListKey;
    }

    public void setSetListKey(String setListKey) {
        this.setListKey = setListKey;
    }

    public Integer getTextSize() {
        // Defaults to 3 only on read; the field itself stays null and is parcelled as null.
        return textSize != null ? textSize : 3;
    }

    public void setTextSize(Integer textSize) {
        this.textSize = textSize;
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public String getLyricist() {
        return lyricist;
    }

    public void setLyricist(String lyricist) {
        this.lyricist = lyricist;
    }

    public String getChordPro() { return chordPro; }

    /**
     * The value is stored in chordPro, the field that getChordPro returns.
     */
    public void setChordPro(String chordFormat) { this.chordPro = chordFormat; }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public String getPianoScorePath() {
        return pianoScore;
    }

    public void setPianoScorePath(String pianoScore) {
        this.pianoScore = pianoScore;
    }

    public String getLeadSheetPath() {
        return leadSheetPath;
    }

    public void setLeadSheetPath(String leadSheetPath) {
        this.leadSheetPath = leadSheetPath;
    }

    public String getDemoPath() {
        return demoPath;
    }

    public void setDemoPath(String demoPath) {
        this.demoPath = demoPath;
    }

    public String getItunesPath() {
        return itunesPath;
    }

    public void setItunesPath(String itunesPath) {
        this.itunesPath = itunesPath;
    }

    public String getAndroidPath() {
        return androidPath;
    }

    public void setAndroidPath(String androidPath) {
        this.androidPath = androidPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getLyrics_en() {
        return lyrics_en;
    }

    public void setLyrics_en(String lyrics) {
        this.lyrics_en = lyrics;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public String getVimeoFilePath() {
        // A null path reads as an empty string, so callers can test for emptiness without a null
        // check.
        return vimeoFilePath == null ? "" : vimeoFilePath;
    }

    public void setVimeoFilePath(String vimeoFilePath) {
        this.vimeoFilePath = vimeoFilePath;
    }

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

}
