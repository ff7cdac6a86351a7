/*
 * Per-activity component that depends on ApplicationComponent and exposes the Activity supplied by
 * ActivityModule.
 */
package com.talvatra.common;

import android.app.Activity;

import com.talvatra.application.ApplicationComponent;

import dagger.Component;

@PerActivity @Component(modules = ActivityModule.class,
    dependencies = ApplicationComponent.class)
public interface ActivityComponent {
  Activity activity();
}
