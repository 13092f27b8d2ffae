/*
 * Supplies a subscribeCalculatedSpeedEvent to a Dagger graph. get() calls createMessageClient(),
 * which passes the module and a Context from contextProvider to the static
 * provideMessageClient$common_release. That method wraps the module's result with
 * ArrayType.values. Only create() writes secondaryCounter; the other methods read it and write
 * primaryCounter, so their parity tests depend only on the value create() last set.
 */
package com.calmevan.wearos.common.di;

import android.content.Context;

import javax.inject.Provider;

import o.ArrayType;
import o.subscribeCalculatedSpeedEvent;

public final class WearOsCommonModule_ProvideMessageClient$common_releaseFactory implements dagger.internal.Factory {
  // Call counters kept modulo 128; some parities make a method throw.
  private static int primaryCounter = 1;

  private static int secondaryCounter = 0;

  private final WearOsCommonModule module;

  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    int i = secondaryCounter + 107;
    primaryCounter = i % 128;
    subscribeCalculatedSpeedEvent messageClient = createMessageClient();
    // The test uses i from before the nested call, not the counters that createMessageClient()
    // just changed. If create() ran from the initial state, secondaryCounter is 8 and i is 115,
    // odd.
    if (i % 2 == 0) {
      Object[] array = null;
      int length = array.length;
    }
    int i2 = secondaryCounter + 57;
    primaryCounter = i2 % 128;
    int i3 = i2 % 2;
    return messageClient;
  }

  public WearOsCommonModule_ProvideMessageClient$common_releaseFactory(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public subscribeCalculatedSpeedEvent createMessageClient() {
    int i = secondaryCounter + 59;
    primaryCounter = i % 128;
    int i2 = i % 2;
    subscribeCalculatedSpeedEvent messageClient = provideMessageClient$common_release(this.module, this.contextProvider.get());
    // i2 is taken before the provider call. With secondaryCounter at 8 it is 67 % 2 = 1, so this
    // branch is skipped.
    if (i2 == 0) {
      int i3 = 51 / 0;
    }
    int i4 = secondaryCounter + 121;
    primaryCounter = i4 % 128;
    // With secondaryCounter at 8, i4 is 129, odd, so the message client is returned here.
    if (!(i4 % 2 == 0)) {
      return messageClient;
    }
    Object obj = null;
    obj.hashCode();
    return messageClient;
  }

  /**
   * Besides building the factory, this is the only place that sets secondaryCounter, to
   * primaryCounter + 7 modulo 128.
   */
  public static WearOsCommonModule_ProvideMessageClient$common_releaseFactory create(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    WearOsCommonModule_ProvideMessageClient$common_releaseFactory factory = new WearOsCommonModule_ProvideMessageClient$common_releaseFactory(module, contextProvider);
    int i = primaryCounter + 7;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    return factory;
  }

  public static subscribeCalculatedSpeedEvent provideMessageClient$common_release(final WearOsCommonModule instance,
      final Context context) {
    int i = secondaryCounter + 9;
    primaryCounter = i % 128;
    int i2 = i % 2;
    subscribeCalculatedSpeedEvent messageClient = ArrayType.values(instance.provideMessageClient$common_release(context));
    int i3 = secondaryCounter + 25;
    primaryCounter = i3 % 128;
    // With secondaryCounter at 8, i3 is 33, odd, so the next line returns.
    if (!(i3 % 2 == 0)) {
      return messageClient;
    }
    int i4 = 37 / 0;
    return messageClient;
  }
}
