/*
 * One page of posts with the paging record that follows it.
 */
package com.talvatra.models.facebook;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Posts {

    public List<Post> data;

    public Paging paging;
}
