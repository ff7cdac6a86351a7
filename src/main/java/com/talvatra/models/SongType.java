package com.talvatra.models;

/**
 * The kind of viewer a song opens in, and the type of a set list.
 */
public enum SongType {
    /**
     * The constant names are written into parcels; renaming one breaks reading them.
     */
    LYRICS, CHORDS, LEADSHEETS, MUSIC, VIDEO
}
