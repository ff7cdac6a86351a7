/*
 * Shares one mutable, process-wide list of Album through a static field that starts null.
 */
package com.talvatra.models;

import java.util.List;

public class Common {

    public static List<Album> albums;
}
