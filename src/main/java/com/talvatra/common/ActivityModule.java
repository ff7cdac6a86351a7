package com.talvatra.common;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity a per-activity component is built for.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Scoped per activity, so each component returns the one activity it was built with.
     */
    @Provides
    @PerActivity
    Activity activity() {
        return this.activity;
    }
}
