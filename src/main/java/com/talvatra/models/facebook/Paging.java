/*
 * Link data for a page of results: a next string and cursors.
 */
package com.talvatra.models.facebook;

import org.parceler.Parcel;

@Parcel
public class Paging {
    public Cursors cursors;
    public String next;
}
