package com.talvatra.models.facebook;

import org.parceler.Parcel;

/**
 * An action link of a post, such as Share.
 */
@Parcel
public class Action {
    /**
     * Either may be null; the wrapper carries nulls through unchanged.
     */
    public String name;
    public String link;
}
