/*
 * Holds one post as plain public fields, which the parcel wrapper reads and writes directly, plus
 * getters that return each field unchanged.
 */
package com.talvatra.models.facebook;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Post {
    public String id;
    public From from;
    public String message;
    public String story;
    public String picture;
    public String link;
    public String name;
    public String type;
    public String status_type;
    public String object_id;
    public String created_time;
    public String updated_time;
    /**
     * Boxed so an absent value stays null; isHidden and isExpired pass that null through to
     * callers.
     */
    public Boolean is_hidden;
    public Boolean is_expired;
    public Likes likes;
    public Comments comments;
    public Privacy privacy;
    /**
     * May be null or empty, and the parcel wrapper keeps the two apart.
     */
    public List<Action> actions;

    public String getId() {
        return id;
    }

    public From getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public String getStory() {
        return story;
    }

    public String getPicture() {
        return picture;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getStatusType() {
        return status_type;
    }

    public String getObjectId() {
        return object_id;
    }

    public String getCreatedTime() {
        return created_time;
    }

    public String getUpdatedTime() {
        return updated_time;
    }

    public Boolean isHidden() {
        return is_hidden;
    }

    public Boolean isExpired() {
        return is_expired;
    }

    public Likes getLikes() {
        return likes;
    }

    public Comments getComments() {
        return comments;
    }

    public Privacy getPrivacy() {
        return privacy;
    }

    /**
     * Returns the list itself, so changes made by the caller alter this post.
     */
    public List<Action> getActions() {
        return actions;
    }
}
