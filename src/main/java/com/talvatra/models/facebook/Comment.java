/*
 * Holds one comment's fields; all are reference types, so any of them may be null.
 */
package com.talvatra.models.facebook;

import org.parceler.Parcel;

@Parcel
public class Comment {
    public Boolean can_remove;
    public String created_time;
    public CommentFrom from;
    public String id;
    public Integer like_count;
    public String message;
    public Boolean user_likes;
}
