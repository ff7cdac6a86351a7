/*
 * Moves between screens for one activity. A fragment replaces whatever is in the container and is
 * pushed on the back stack under its class name, so Back returns to the previous fragment. An
 * activity class starts that activity and finishes the current one, so Back does not return to it.
 */
package com.talvatra.common;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class Navigator {
    private AppCompatActivity activity;
    private int containerId;

    public Navigator(AppCompatActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public void navigate(Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment, null);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    public void navigate(@NonNull Class activityClass) {
        Intent intent = new Intent(this.activity, activityClass);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
