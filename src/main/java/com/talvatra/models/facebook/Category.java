package com.talvatra.models.facebook;

import org.parceler.Parcel;

/**
 * A category of the page a post comes from.
 */
@Parcel
public class Category {
    /**
     * id stays a string, as the Graph API sends it.
     */
    public String id;
    public String name;
}
