/*
 * Holds a source string with width and height, each of which may be null.
 */
package com.talvatra.models.facebook;

import org.parceler.Parcel;

@Parcel
public class Image {
    public Integer height;
    public String source;
    public Integer width;
}
