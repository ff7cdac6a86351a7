/*
 * Declares the application-wide singleton graph built from ApplicationModule. It exposes the
 * context, the event bus, the data, service and preference objects, and an inject entry point for
 * BaseActivity.
 */
package com.talvatra.application;

import android.content.Context;

import com.talvatra.common.BaseActivity;
import com.talvatra.common.Preference;
import com.talvatra.common.SOPData;
import com.talvatra.common.SOPService;
import com.squareup.otto.Bus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
  Context context();
  Bus bus();
  SOPData sopData();
  SOPService sopService();
  Preference preference();
  void inject(BaseActivity baseActivity);
}
