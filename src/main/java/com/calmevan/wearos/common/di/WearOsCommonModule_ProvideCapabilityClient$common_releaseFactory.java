/*
 * Supplies an onNewPedalPowerBalance to a Dagger graph. get() delegates to
 * createCapabilityClient(), which takes a Context from contextProvider and hands it, with the
 * module, to the static provideCapabilityClient$common_release. That static method calls the
 * module's method of the same name and passes the result through ArrayType.values. Every instance
 * and both static methods share the two counters.
 */
package com.calmevan.wearos.common.di;

import android.content.Context;

import javax.inject.Provider;

import o.ArrayType;
import o.onNewPedalPowerBalance;

public final class WearOsCommonModule_ProvideCapabilityClient$common_releaseFactory implements dagger.internal.Factory {
  // Call counters kept modulo 128; some parities make a method throw.
  private static int primaryCounter = 1;

  private static int secondaryCounter = 0;

  /**
   * Module that builds the value; it is set once in the constructor and passed on each call.
   */
  private final WearOsCommonModule module;

  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    int i = primaryCounter + 13;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    onNewPedalPowerBalance capabilityClient = createCapabilityClient();
    int i3 = secondaryCounter + 13;
    primaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return capabilityClient;
  }

  public WearOsCommonModule_ProvideCapabilityClient$common_releaseFactory(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so every call fetches a fresh Context and calls into the module again.
   */
  public onNewPedalPowerBalance createCapabilityClient() {
    int i = primaryCounter + 1;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    onNewPedalPowerBalance capabilityClient = provideCapabilityClient$common_release(this.module, this.contextProvider.get());
    int i3 = secondaryCounter + 123;
    primaryCounter = i3 % 128;
    // Example from the initial counters: get() sets secondaryCounter to 14. This method sets it to
    // 2, and the static provider moves it to (83 + 63) % 128 = 18. So i3 is 18 + 123 = 141,
    // primaryCounter becomes 13, and odd 141 returns on the next line.
    if (!(i3 % 2 == 0)) {
      return capabilityClient;
    }
    int i4 = 3 / 0;
    return capabilityClient;
  }

  /**
   * Static counterpart of the constructor; it builds a new factory on every call.
   */
  public static WearOsCommonModule_ProvideCapabilityClient$common_releaseFactory create(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    WearOsCommonModule_ProvideCapabilityClient$common_releaseFactory factory = new WearOsCommonModule_ProvideCapabilityClient$common_releaseFactory(module, contextProvider);
    int i = primaryCounter + 47;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    return factory;
  }

  /**
   * Needs no factory instance, so callers holding only a module and a Context can use it directly.
   */
  public static onNewPedalPowerBalance provideCapabilityClient$common_release(final WearOsCommonModule instance,
      final Context context) {
    int i = secondaryCounter + 81;
    primaryCounter = i % 128;
    int i2 = i % 2;
    onNewPedalPowerBalance capabilityClient = ArrayType.values(instance.provideCapabilityClient$common_release(context));
    int i3 = primaryCounter + 63;
    secondaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return capabilityClient;
  }
}
