/*
 * Builds BrazeHandler objects from five injected providers. get calls provideInstance, which reads
 * one value from each provider and passes them to newInstance, which calls the BrazeHandler
 * constructor. The factory keeps no instance, so every get call constructs a new BrazeHandler.
 * create wraps the providers, and newInstance can be called directly when the five values are
 * already at hand.
 */
package com.calmevan.callisto.analytics;

import android.app.Application;

import javax.inject.Provider;

import o.BrazePopupStateHelper;
import o.EventReporter;
import o.Environment;
import o.PlatformType;
import dagger.internal.Factory;
public final class BrazeHandler_Factory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<PlatformType> platformTypeProvider;

  private final Provider<BrazePopupStateHelper> brazePopupStateHelperProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Despite its name, this provider supplies an EventReporter, which becomes the last constructor
   * argument.
   */
  private final Provider<EventReporter> brazeAnalyticsHelperProvider;

  public BrazeHandler_Factory(Provider<Application> applicationProvider,
      Provider<PlatformType> platformTypeProvider,
      Provider<BrazePopupStateHelper> brazePopupStateHelperProvider,
      Provider<Environment> environmentProvider,
      Provider<EventReporter> brazeAnalyticsHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.platformTypeProvider = platformTypeProvider;
    this.brazePopupStateHelperProvider = brazePopupStateHelperProvider;
    this.environmentProvider = environmentProvider;
    this.brazeAnalyticsHelperProvider = brazeAnalyticsHelperProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public BrazeHandler provideInstance() {
    // The providers are read in the constructor's parameter order, and each read happens again on
    // every call, so values are only as shared as each provider makes them.
    return newInstance(applicationProvider.get(), platformTypeProvider.get(), brazePopupStateHelperProvider.get(), environmentProvider.get(), brazeAnalyticsHelperProvider.get());
  }

  public static BrazeHandler_Factory create(Provider<Application> applicationProvider,
      Provider<PlatformType> platformTypeProvider,
      Provider<BrazePopupStateHelper> brazePopupStateHelperProvider,
      Provider<Environment> environmentProvider,
      Provider<EventReporter> brazeAnalyticsHelperProvider) {
    return new BrazeHandler_Factory(applicationProvider, platformTypeProvider, brazePopupStateHelperProvider, environmentProvider, brazeAnalyticsHelperProvider);
  }

  /**
   * Skips the providers entirely; arguments go to the constructor in the order given.
   */
  public static BrazeHandler newInstance(Application application, PlatformType platformType,
      BrazePopupStateHelper brazePopupStateHelper, Environment environment,
      EventReporter brazeAnalyticsHelper) {
    return new BrazeHandler(application, platformType, brazePopupStateHelper, environment, brazeAnalyticsHelper);
  }
}
