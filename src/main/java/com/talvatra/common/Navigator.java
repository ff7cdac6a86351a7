package com.talvatra.common;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Swaps fragments in one container or moves to another activity.
 */
public class Navigator {
    private AppCompatActivity activity;
    private int layout;

    public Navigator(AppCompatActivity activity, int layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void navigate(Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(layout, fragment, null);
        // The fragment class name is the back-stack entry name, so popping by that name returns to
        // it.
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    /**
     * Finishes the current activity, so Back does not come back to it.
     */
    public void navigate(@NonNull Class activity) {
        Intent intent = new Intent(this.activity, activity);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
