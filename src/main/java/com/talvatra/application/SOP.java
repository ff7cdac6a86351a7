package com.talvatra.application;

import android.app.Application;

/**
 * The application: builds the app-wide component that activities take their services from.
 */
public class SOP extends Application {
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once, before any activity starts, so activities always find the component set.
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }
}
