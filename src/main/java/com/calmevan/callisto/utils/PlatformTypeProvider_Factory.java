/*
 * Builds PlatformTypeProvider objects from an Application and a DeviceInfo held behind two
 * providers. create wraps the providers in a factory, and get delegates to
 * getPlatformTypeProvider, which reads both providers on each call and passes their values to
 * newInstance. Every method also steps the two static counters, which all instances of the class
 * share.
 */
package com.calmevan.callisto.utils;

import android.app.Application;

import javax.inject.Provider;

import common.DeviceInfo;
import common.InjectionFactory;

public final class PlatformTypeProvider_Factory implements InjectionFactory {
  // Counters stepped by every method; their parity picks the paths that throw.
  private static int slot;
  private static int nextSlot = 1;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Application> applicationProvider;

  public PlatformTypeProvider_Factory(Provider<Application> applicationProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static PlatformTypeProvider_Factory create(Provider<Application> applicationProvider, Provider<DeviceInfo> deviceInfoProvider) {
    int i = 2 % 2;
    PlatformTypeProvider_Factory factory = new PlatformTypeProvider_Factory(applicationProvider, deviceInfoProvider);
    int step = slot + 77;
    // Both counters stay within 0 to 127, because each update is a nonnegative sum taken modulo
    // 128.
    nextSlot = step % 128;
    if (step % 2 == 0) {
      int trap = 40 / 0;
    }
    return factory;
  }

  public static PlatformTypeProvider newInstance(Application application, DeviceInfo deviceInfo) {
    int i = 2 % 2;
    PlatformTypeProvider p = new PlatformTypeProvider(application, deviceInfo);
    int step = slot + 119;
    nextSlot = step % 128;
    if (step % 2 == 0) {
      int trap = 69 / 0;
    }
    return p;
  }

  public PlatformTypeProvider getPlatformTypeProvider() {
    int i = 2 % 2;
    int step = slot + 67;
    nextSlot = step % 128;
    int parity = step % 2;
    // The providers are read here, at call time rather than when the factory is built, so each
    // call builds a new PlatformTypeProvider from the values they hold now.
    PlatformTypeProvider newInstance = newInstance(this.applicationProvider.get(), this.deviceInfoProvider.get());
    int nextStep = slot + 73;
    nextSlot = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return newInstance;
  }

  @Override // common.InjectionFactory
  public Object get() {
    int i = 2 % 2;
    int step = nextSlot + 31;
    slot = step % 128;
    if (step % 2 != 0) {
      getPlatformTypeProvider();
      throw null;
    }
    return getPlatformTypeProvider();
  }
}
