/*
 * Plain Parceler-marked data holder whose public, nullable fields Banner$$Parcelable copies one by
 * one into and out of a Parcel.
 */
package com.talvatra.models;

import org.parceler.Parcel;

@Parcel
public class Banner
{
    public String dateTime;
    public String imagePath;
    public String subtitle;
    public Boolean openBannerUrl;
    public String link;
    public String news_link;
    public String description;
    public Integer id;
    public Integer priority;
    public String title;
    public Integer type;
    public String schedule_link;
}
