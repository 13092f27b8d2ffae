/*
 * Builds AcceptLanguageHeaderInterceptor instances for dagger from a provider of
 * LocaleAndLanguageToggles. create only wraps the provider. Each get asks the provider for the
 * toggles and hands them to newInstance. newInstance calls the constructor directly and can also
 * be used with toggles obtained without any provider.
 */
package com.calmevan.callisto.utils;

import javax.inject.Provider;

import core.LocaleAndLanguageToggles;
import dagger.internal.Factory;

public final class AcceptLanguageHeaderInterceptor_Factory implements Factory<AcceptLanguageHeaderInterceptor> {
  private final Provider<LocaleAndLanguageToggles> localeAndLanguageTogglesProvider;

  public AcceptLanguageHeaderInterceptor_Factory(
      Provider<LocaleAndLanguageToggles> localeAndLanguageTogglesProvider) {
    this.localeAndLanguageTogglesProvider = localeAndLanguageTogglesProvider;
  }

  @Override
  public AcceptLanguageHeaderInterceptor get() {
    // Nothing is cached here, so every call constructs a new interceptor.
    return newInstance(localeAndLanguageTogglesProvider.get());
  }

  public static AcceptLanguageHeaderInterceptor_Factory create(
      Provider<LocaleAndLanguageToggles> localeAndLanguageTogglesProvider) {
    return new AcceptLanguageHeaderInterceptor_Factory(localeAndLanguageTogglesProvider);
  }

  public static AcceptLanguageHeaderInterceptor newInstance(
      LocaleAndLanguageToggles localeAndLanguageToggles) {
    return new AcceptLanguageHeaderInterceptor(localeAndLanguageToggles);
  }
}
