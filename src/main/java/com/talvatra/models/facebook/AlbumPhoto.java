package com.talvatra.models.facebook;

import java.util.List;

import org.parceler.Parcel;

/**
 * A photo of an album; images holds its sizes, the first one is shown.
 */
@Parcel
public class AlbumPhoto {
    public String id;
    public String name;
    public String created_time;
    /**
     * May be null or empty; check before taking the first image.
     */
    public List<Image> images;
}
