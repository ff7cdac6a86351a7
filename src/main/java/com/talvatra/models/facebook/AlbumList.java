package com.talvatra.models.facebook;

import java.util.List;

/**
 * One page of the Graph API's album list.
 */
public class AlbumList {
    public List<Album> data;
    /**
     * data holds this page only; paging comes from the same response.
     */
    public Paging paging;
}
