/*
 * Holds an id, a name, a category string and a Category list, each of which may be null.
 */
package com.talvatra.models.facebook;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class From {
    public String category;
    public List<Category> category_list;
    public String id;
    public String name;
}
