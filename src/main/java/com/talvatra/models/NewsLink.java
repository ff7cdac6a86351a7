/*
 * Holds one record of 31 public fields, 8 boxed Integers and 23 Strings, each of which may be
 * null, with getters that return the fields unchanged. NewsLink$$Parcelable reads and writes the
 * fields directly rather than through these getters. Most fields are snake_case behind camelCase
 * getters, so renaming a field means updating its getter and the parcel wrapper as well.
 */
package com.talvatra.models;

import org.parceler.Parcel;

@Parcel
public class NewsLink {

    /**
     * Named ID rather than id; the parcel wrapper and getID both refer to it by this exact name.
     */
    public Integer ID;
    public Integer post_author;
    public String post_date;
    public String post_date_gmt;
    public String post_content;
    public String post_title;
    public String post_excerpt;

    public String post_status;
    public String comment_status;
    public String ping_status;
    public String post_password;
    public String post_name;
    public String to_ping;
    public String pinged;
    public String post_modified;
    public String post_modified_gmt;
    public String post_content_filtered;
    public String post_parent;
    public String guid;
    public Integer menu_order;
    public String post_type;
    public String post_mime_type;
    public Integer comment_count;

    /**
     * Like the other Integer fields, these are boxed so that a missing value stays null; the
     * wrapper writes null as a -1 flag.
     */
    public Integer translation_id;
    public String element_type;
    public Integer element_id;
    public Integer trid;
    public String language_code;
    public String source_language_code;
    /**
     * thumbnailUrl and thumbnailId are camelCase, unlike the fields above, and the wrapper uses
     * these exact names.
     */
    public String thumbnailUrl;
    public Integer thumbnailId;

    /**
     * Getters add no defaults or conversion, so each returns null whenever its field is unset.
     */
    public Integer getID() {
        return ID;
    }

    public Integer getPostAuthor() {
        return post_author;
    }

    public String getPostDate() {
        return post_date;
    }

    public String getPostDateGmt() {
        return post_date_gmt;
    }

    public String getPostContent() {
        return post_content;
    }

    public String getPostTitle() {
        return post_title;
    }

    public String getPostExcerpt() {
        return post_excerpt;
    }

    public String getPostStatus() {
        return post_status;
    }

    public String getCommentStatus() {
        return comment_status;
    }

    public String getPingStatus() {
        return ping_status;
    }

    public String getPostPassword() {
        return post_password;
    }

    public String getPostName() {
        return post_name;
    }

    public String getToPing() {
        return to_ping;
    }

    public String getPinged() {
        return pinged;
    }

    public String getPostModified() {
        return post_modified;
    }

    public String getPostModifiedGmt() {
        return post_modified_gmt;
    }

    public String getPostContentFiltered() {
        return post_content_filtered;
    }

    public String getPostParent() {
        return post_parent;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getMenuOrder() {
        return menu_order;
    }

    public String getPostType() {
        return post_type;
    }

    public String getPostMimeType() {
        return post_mime_type;
    }

    public Integer getCommentCount() {
        return comment_count;
    }

    public Integer getTranslationId() {
        return translation_id;
    }

    public String getElementType() {
        return element_type;
    }

    public Integer getElementId() {
        return element_id;
    }

    public Integer getTrid() {
        return trid;
    }

    public String getLanguageCode() {
        return language_code;
    }

    public String getSourceLanguageCode() {
        return source_language_code;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public Integer getThumbnailId() {
        return thumbnailId;
    }


}
