package com.talvatra.models.facebook;

/**
 * A photo album of the page, as the Graph API lists it.
 */
public class Album {
    public String id;
    public String name;
    /**
     * Kept as the API's raw text; nothing here parses it.
     */
    public String created_time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
