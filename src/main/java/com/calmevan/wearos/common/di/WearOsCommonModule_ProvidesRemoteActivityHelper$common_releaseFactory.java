/*
 * Supplies an androidx RemoteActivityHelper to a Dagger graph. get() calls
 * createRemoteActivityHelper(), which passes the module and a Context from contextProvider to the
 * static providesRemoteActivityHelper$common_release. That method wraps the module's result with
 * ArrayType.values. The two static counters are shared by all instances and the static methods,
 * and each call moves them forward.
 */
package com.calmevan.wearos.common.di;

import android.content.Context;

import androidx.wear.remote.interactions.RemoteActivityHelper;

import javax.inject.Provider;

import o.ArrayType;
public final class WearOsCommonModule_ProvidesRemoteActivityHelper$common_releaseFactory implements dagger.internal.Factory {
  // Call counters kept modulo 128; some parities make a method throw.
  private static int primaryCounter = 0;

  private static int secondaryCounter = 1;

  private final WearOsCommonModule module;

  /**
   * Queried on each createRemoteActivityHelper() call, so a provider that returns different
   * Contexts yields helpers built from different Contexts.
   */
  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    int i = primaryCounter + 95;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    RemoteActivityHelper remoteActivityHelper = createRemoteActivityHelper();
    int i3 = primaryCounter + 103;
    secondaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return remoteActivityHelper;
  }

  public WearOsCommonModule_ProvidesRemoteActivityHelper$common_releaseFactory(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public RemoteActivityHelper createRemoteActivityHelper() {
    int i = secondaryCounter + 1;
    primaryCounter = i % 128;
    RemoteActivityHelper remoteActivityHelper = providesRemoteActivityHelper$common_release(this.module, this.contextProvider.get());
    // Uses i from before the provider call. From the initial state, get() sets secondaryCounter to
    // 95, so i is 96, even, and this branch is skipped.
    if (i % 2 != 0) {
      Object[] array = null;
      int length = array.length;
    }
    int i2 = secondaryCounter + 83;
    primaryCounter = i2 % 128;
    // The static provider leaves secondaryCounter at (96 + 99) % 128 = 67, so i2 is 150, even, and
    // the helper is returned on the next line.
    if (!(i2 % 2 != 0)) {
      return remoteActivityHelper;
    }
    Object obj = null;
    obj.hashCode();
    return remoteActivityHelper;
  }

  public static WearOsCommonModule_ProvidesRemoteActivityHelper$common_releaseFactory create(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    WearOsCommonModule_ProvidesRemoteActivityHelper$common_releaseFactory factory = new WearOsCommonModule_ProvidesRemoteActivityHelper$common_releaseFactory(module, contextProvider);
    int i = primaryCounter + 81;
    secondaryCounter = i % 128;
    // From the initial primaryCounter of 0, i is 81, odd, so the factory is returned here.
    if (!(i % 2 == 0)) {
      return factory;
    }
    Object obj = null;
    obj.hashCode();
    return factory;
  }

  /**
   * Usable without a factory; it calls the module's method of the same name with the given Context
   * and wraps the result with ArrayType.values.
   */
  public static RemoteActivityHelper providesRemoteActivityHelper$common_release(
      final WearOsCommonModule instance, final Context context) {
    int i = primaryCounter + 97;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    RemoteActivityHelper remoteActivityHelper = ArrayType.values(instance.providesRemoteActivityHelper$common_release(context));
    int i3 = primaryCounter + 99;
    secondaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return remoteActivityHelper;
  }
}
