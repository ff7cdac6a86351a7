/*
 * Holds the before and after cursor strings, either of which may be null.
 */
package com.talvatra.models.facebook;

import org.parceler.Parcel;

@Parcel
public class Cursors {
    public String after;
    public String before;
}
