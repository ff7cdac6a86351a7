/*
 * Groups two nullable lists of NewsLink, named en and zh, for Parceler.
 */
package com.talvatra.models;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class NewsLinks {
    public List<NewsLink> en;
    public List<NewsLink> zh;
}
