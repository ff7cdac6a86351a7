/*
 * One page of likes: the entries and their Paging data.
 */
package com.talvatra.models.facebook;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Likes {
    public List<Like> data;
    public Paging paging;
}
