/*
 * Keeps the list of set lists in the private shared preferences file PREFERENCE, as one JSON
 * string under the key SETLIST, converting with the given Gson.
 */
package com.talvatra.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvatra.models.SetList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Preference {
    private Context context;
    private Gson gson;
    private SharedPreferences sharedPreferences;

    public Preference(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
        this.sharedPreferences = context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreference() {
        return sharedPreferences;
    }

    public List<SetList> getSetLists() {
        // A missing key yields null and Gson parses null to null, so an empty list is returned
        // instead; callers never get null.
        String jsonSetList = sharedPreferences.getString("SETLIST", null);
        Type type = new TypeToken<ArrayList<SetList>>(){}.getType();
        List<SetList> setLists = gson.fromJson(jsonSetList, type);
        if (setLists != null)
            return setLists;
        else return new ArrayList<>();
    }

    public boolean setSetLists(List<SetList> setLists) {
        String jsonSetLists = gson.toJson(setLists);
        // commit writes synchronously and returns whether the write succeeded; an empty list is
        // stored as [].
        return sharedPreferences.edit().putString("SETLIST", jsonSetLists).commit();
    }
}
