package com.talvatra.models;

/**
 * A video from the web API; videoUrl is the page opened in the web view.
 */
public class Video {
    public String title;
    public String subtitle;
    /**
     * Has no getter; callers read the field directly.
     */
    public String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
