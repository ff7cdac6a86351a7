package com.talvatra.common;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies a Navigator bound to one activity and its fragment container id.
 */
@Module
public class NavigatorModule {
    private final AppCompatActivity activity;
    private final int layout;

    public NavigatorModule(AppCompatActivity activity, int layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @PerActivity
    @Provides
    public Navigator provideNavigator() {
        return new Navigator(activity, layout);
    }
}
