package com.talvatra.models.facebook;

import java.util.List;

/**
 * One page of an album's photos from the Graph API.
 */
public class AlbumPhotos {
    /**
     * One page only; paging comes from the same response.
     */
    public List<AlbumPhoto> data;
    public Paging paging;
}
