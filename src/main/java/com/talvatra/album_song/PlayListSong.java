/*
 * Wraps a Song for playback, passing its metadata getters through and adding a downloaded file and
 * a download-in-progress flag that callers set. getFilePath picks what to play. A set file comes
 * first. Next is the full mp3, when the static premium flag is on and the mp3 string is non-empty.
 * Otherwise it returns the demo path.
 */
package com.talvatra.album_song;

import com.talvatra.common.PremiumClass;
import com.talvatra.models.Song;

import java.io.File;

public class PlayListSong {
    private Song song;
    private File file;
    private boolean downloadInProgress;

    public PlayListSong(Song song) {
        this.song = song;
    }

    /**
     * Order matters here: a downloaded file wins even when the premium flag is off. getMp3 must
     * not return null on the premium branch, because isEmpty is called on it.
     */
    public String getFilePath() {
        if (file != null)
            return file.getPath();
        else if (PremiumClass.isPremium && !getMp3().isEmpty())
            return getMp3();
        else
            return getDemoPath();
    }

    public String getMp3() {
        return song.getMp3();
    }

    public Integer getId() {
        return song.getId();
    }

    public Integer getAlbumId() {
        return song.albumId;
    }

    public String getDemoPath() {
        return song.getDemoPath();
    }

    public String getComposer() {
        return song.getComposer();
    }

    public String getLyricist() {
        return song.getLyricist();
    }

    public String getTitle() {
        return song.getTitle();
    }

    public String getTime() {
        return song.getTime();
    }

    public String getLyrics() {
        return song.getLyrics();
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isDownloadInProgress() {
        return downloadInProgress;
    }

    public void setDownloadInProgress(boolean downloadInProgress) {
        this.downloadInProgress = downloadInProgress;
    }
}
