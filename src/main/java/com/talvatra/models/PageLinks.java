package com.talvatra.models;

import org.parceler.Parcel;

/**
 * An entry of pagelinks.json: type 0 is a web link, type 1 an info page with its description.
 */
@Parcel
public class PageLinks {
    public Integer type;
    public String title;
    public String description;
    public String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
