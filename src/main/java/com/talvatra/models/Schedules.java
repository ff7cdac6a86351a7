/*
 * Groups two Schedule lists, en and zh, either of which may be null.
 */
package com.talvatra.models;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Schedules {
    public List<Schedule> en;
    public List<Schedule> zh;
}
