/*
 * Holds one schedule entry: public string fields, a nullable Integer id and a month label table,
 * all of which Schedule$$Parcelable copies when parcelling. getStartMonth and getStartDay parse
 * dateStart as yyyy-MM-dd and return a three-letter month label and a two-digit day, or an empty
 * string when parsing fails. getLocationFromAddress geocodes address, and then location as a
 * fallback, into a LatLng.
 */
package com.talvatra.models;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.parceler.Parcel;

@Parcel
public class Schedule {
    public Integer id;
    public String post_content;
    public String post_title;
    public String language_code;
    public String place;
    public String dateStart;
    public String dateEnd;
    public String timeStart;
    public String timeEnd;
    public String subtitle;
    public String src;
    public String ticket_information;
    public String date;
    public String location;
    public String address;
    public String link;
    public String email;
    public String phone;

    /**
     * Index 0 to 11 lines up with Date.getMonth, which is zero-based; a Schedule read from a
     * parcel gets whatever array was written, which may be null.
     */
    public String[] monthNames = new String[] {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL",
            "AUG", "SEP", "OCT", "NOV", "DEC"};

    public String[] getMonthNames(){
        return monthNames;
    }

    public Integer getId(){
        return id;
    }

    public String getPostContent() {
        return post_content;
    }

    public String getPostTitle() {
        return post_title;
    }

    public String getLanguageCode() {
        return language_code;
    }

    public String getPlace() {
        return place;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSrc() {
        return src;
    }

    public String getTicketInformation() {
        return ticket_information;
    }

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getLink() {
        return link;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }


    public void parseContent(){

    }

    /**
     * The parsed month indexes monthNames directly, so a dateStart whose month part is 03 gives
     * getMonth() 2 and returns MAR.
     */
    public String getStartMonth(){

        // dateStart must be non-null, because only ParseException is caught; Locale.ENGLISH makes
        // parsing independent of the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date d;
        try {
            d = sdf.parse(dateStart);
            return monthNames[d.getMonth()];
        } catch (ParseException e) {
            // On failure the error is logged and control falls through to the empty-string result.
            Log.e("Schedule parse: ", e.getMessage());
        }

        return "";
    }

    public String getStartDay(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date d;
        try {
            d = sdf.parse(dateStart);
            // getDate gives the day of the month, from 1 to 31, and single digits get a leading
            // zero, so 5 becomes "05" while 12 stays "12".
            Integer day = d.getDate();
            String s = day.toString();
            if(day<10) return "0"+s;
            else return s;
        } catch (ParseException e) {
            Log.e("Schedule parse: ", e.getMessage());
        }

        return "";
    }

    /**
     * Returns the first substring of str that matches regex, or an empty string when none does;
     * the pattern is compiled anew on every call.
     */
    private String findRegex(String str, String regex) {
        Pattern ptn = Pattern.compile(regex);
        Matcher mat = ptn.matcher(str);
        if (mat.find())
            return mat.group(0);
        System.out.println("No string found");
        return "";
    }

    /**
     * Returns null when address is null or no match is found, and also when the geocoder throws,
     * because latLng stays null.
     */
    public LatLng getLocationFromAddress(Context context) {

        // A null address returns before any Geocoder is created, and the location fallback is not
        // tried.
        if (address==null) return null;

        Geocoder coder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = null;
        LatLng latLng = null;

        try
        {
            // The maximum result count is 1, so only the best match is considered.
            addresses = coder.getFromLocationName(address, 1);

            // fall back to the location name when the address is not found
            if(addresses.size()==0)
            {
                // The fallback uses location, and if that also finds nothing the method returns
                // null.
                addresses = coder.getFromLocationName(this.location, 1);
                if(addresses.size()==0)
                    return null;
            }

            Address result = addresses.get(0);
            result.getLatitude();
            result.getLongitude();
            latLng = new LatLng(result.getLatitude(), result.getLongitude());

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return latLng;

    }


}
