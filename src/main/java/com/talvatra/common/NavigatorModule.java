/*
 * Dagger module that supplies a Navigator for the given activity and container; the PerActivity
 * scope lets a component with that scope reuse one instance.
 */
package com.talvatra.common;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class NavigatorModule {
    private final AppCompatActivity activity;
    private final int containerId;

    public NavigatorModule(AppCompatActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    @PerActivity
    @Provides
    public Navigator provideNavigator() {
        return new Navigator(activity, containerId);
    }
}
