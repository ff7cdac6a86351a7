/*
 * Holds a like's id and name, either of which may be null.
 */
package com.talvatra.models.facebook;

import org.parceler.Parcel;

@Parcel
public class Like {
    public String id;
    public String name;
}
