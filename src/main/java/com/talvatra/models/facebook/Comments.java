/*
 * One page of comments: the entries and their Paging data.
 */
package com.talvatra.models.facebook;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Comments {
    public List<Comment> data;
    public Paging paging;
}
