/*
 * Implements ApplicationComponent by wrapping each ApplicationModule provider method in a
 * DoubleCheck provider, which creates the object on first request and returns that same instance
 * afterwards. A module must be set on the Builder before build, and the constructor then runs
 * initialize once. Each accessor only reads its cached provider. SOPData and Preference are both
 * built on the same cached Gson provider, so they share one Gson instance.
 */
package com.talvatra.application;

import android.content.Context;

import com.google.gson.Gson;
import com.talvatra.common.BaseActivity;
import com.talvatra.common.Preference;
import com.talvatra.common.SOPData;
import com.talvatra.common.SOPService;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SOPData> provideSOPDataProvider;

  private Provider<SOPService> provideSOPServiceProvider;

  private Provider<Preference> providePreferenceProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * provideGsonProvider has to be assigned before the SOPData and Preference factories are
   * created, because they capture that provider reference at creation. Creating them earlier would
   * hand them a null provider.
   */
  private void initialize(final ApplicationModule applicationModuleParam) {
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
    this.provideBusProvider = DoubleCheck.provider(ApplicationModule_ProvideBusFactory.create(applicationModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
    this.provideSOPDataProvider = DoubleCheck.provider(ApplicationModule_ProvideSOPDataFactory.create(applicationModuleParam, provideGsonProvider));
    this.provideSOPServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideSOPServiceFactory.create(applicationModuleParam));
    this.providePreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferenceFactory.create(applicationModuleParam, provideGsonProvider));
  }

  @Override
  public Context context() {
    return provideApplicationProvider.get();
  }

  @Override
  public Bus bus() {
    return provideBusProvider.get();
  }

  @Override
  public SOPData sopData() {
    return provideSOPDataProvider.get();
  }

  @Override
  public SOPService sopService() {
    return provideSOPServiceProvider.get();
  }

  @Override
  public Preference preference() {
    return providePreferenceProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Fails fast with IllegalStateException when applicationModule was never called. A null module
     * passed to applicationModule is rejected earlier by checkNotNull.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
