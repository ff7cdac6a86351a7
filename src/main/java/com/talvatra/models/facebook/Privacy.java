/*
 * Privacy settings of a post, kept as five plain strings.
 */
package com.talvatra.models.facebook;

import org.parceler.Parcel;

@Parcel
public class Privacy {
    public String value;
    public String description;
    public String friends;
    public String allow;
    public String deny;
}
