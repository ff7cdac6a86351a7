/*
 * Holds a comment author's id and name, either of which may be null.
 */
package com.talvatra.models.facebook;

import org.parceler.Parcel;

@Parcel
public class CommentFrom {
    public String id;
    public String name;
}
