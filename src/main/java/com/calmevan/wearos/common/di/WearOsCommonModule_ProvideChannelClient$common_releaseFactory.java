/*
 * Supplies an AntPlusBikePowerPcc$IRawCtfDataReceiver to a Dagger graph. get() calls
 * createChannelClient(), which passes the module and a Context from contextProvider to the static
 * provideChannelClient$common_release. There the module's method of the same name builds the
 * value, and ArrayType.values wraps it. The two static counters are shared by all instances and
 * the static methods, and each call moves them forward.
 */
package com.calmevan.wearos.common.di;

import android.content.Context;

import javax.inject.Provider;

import o.AntPlusBikePowerPcc$IRawCtfDataReceiver;
import o.ArrayType;
public final class WearOsCommonModule_ProvideChannelClient$common_releaseFactory implements dagger.internal.Factory {
  // Call counters kept modulo 128; some parities make a method throw.
  private static int primaryCounter = 0;

  private static int secondaryCounter = 1;

  private final WearOsCommonModule module;

  /**
   * Asked for a Context on every createChannelClient() call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    int i = secondaryCounter + 125;
    primaryCounter = i % 128;
    int i2 = i % 2;
    AntPlusBikePowerPcc$IRawCtfDataReceiver channelClient = createChannelClient();
    int i3 = secondaryCounter + 61;
    primaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return channelClient;
  }

  public WearOsCommonModule_ProvideChannelClient$common_releaseFactory(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public AntPlusBikePowerPcc$IRawCtfDataReceiver createChannelClient() {
    int i = primaryCounter + 125;
    secondaryCounter = i % 128;
    // z is fixed before the provider call, so the later branch depends only on the counter at
    // entry. From the initial state, get() makes primaryCounter 126. Here i is 126 + 125 = 251,
    // odd, so z is false and the client is returned directly.
    boolean z = i % 2 == 0;
    AntPlusBikePowerPcc$IRawCtfDataReceiver channelClient = provideChannelClient$common_release(this.module, this.contextProvider.get());
    if (z) {
      Object obj = null;
      obj.hashCode();
    }
    return channelClient;
  }

  /**
   * Static equivalent of the constructor that returns a new factory each time.
   */
  public static WearOsCommonModule_ProvideChannelClient$common_releaseFactory create(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    WearOsCommonModule_ProvideChannelClient$common_releaseFactory factory = new WearOsCommonModule_ProvideChannelClient$common_releaseFactory(module, contextProvider);
    int i = primaryCounter + 111;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    return factory;
  }

  /**
   * Usable without a factory; it forwards the Context to the module and passes the module's result
   * through ArrayType.values.
   */
  public static AntPlusBikePowerPcc$IRawCtfDataReceiver provideChannelClient$common_release(final WearOsCommonModule instance,
      final Context context) {
    int i = secondaryCounter + 47;
    primaryCounter = i % 128;
    int i2 = i % 2;
    AntPlusBikePowerPcc$IRawCtfDataReceiver channelClient = ArrayType.values(instance.provideChannelClient$common_release(context));
    int i3 = primaryCounter + 117;
    secondaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return channelClient;
  }
}
