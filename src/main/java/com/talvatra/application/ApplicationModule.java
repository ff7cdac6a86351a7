/*
 * Builds the application-wide objects from one Application instance: the context, a single Otto
 * Bus and Gson, a Retrofit-backed service client, and the data and preference stores, which both
 * receive the same Gson. Every method is @Singleton, so a component built from this module creates
 * each object at most once.
 */
package com.talvatra.application;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.talvatra.common.Preference;
import com.talvatra.common.SOPData;
import com.talvatra.common.SOPService;
import com.talvatra.common.ServerSetting;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {
  private final Application app;

  public ApplicationModule(Application app) {
    this.app = app;
  }

  @Provides @Singleton Context provideApplication() {
    return app;
  }

  @Provides @Singleton Bus provideBus() {
    return new Bus();
  }

  @Provides @Singleton Gson provideGson() {
    return new Gson();
  }

  @Provides
  @Singleton
  SOPService provideSOPService() {

    // The client sends every request through ServerSetting.INTERCEPTOR, and Gson converts request
    // and response bodies. The base URL ends in a slash because Retrofit requires one to resolve
    // relative endpoint paths.
    final Retrofit retrofit = new Retrofit.Builder()
      .baseUrl("https://app.example/mobile/app_api/index.php/")
      .addConverterFactory(GsonConverterFactory.create())
      .client(new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build())
      // Retrofit picks the main thread for callbacks only on Dalvik; the callbacks touch views.
      .callbackExecutor(ContextCompat.getMainExecutor(app))
      .build();
    return retrofit.create(SOPService.class);
  }

  @Provides @Singleton SOPData provideSOPData(Gson gson) {
    return new SOPData(app, gson);
  }

  @Provides @Singleton Preference providePreference(Gson gson) {
    return new Preference(app, gson);
  }
}
