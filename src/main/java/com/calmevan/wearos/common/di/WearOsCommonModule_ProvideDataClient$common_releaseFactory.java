/*
 * Supplies an AntPlusBikePowerPcc$IpcDefines to a Dagger graph. get() calls createDataClient(),
 * which passes the module and a Context from contextProvider to the static
 * provideDataClient$common_release. That method wraps the module's result with ArrayType.values.
 * Every counter update here reads primaryCounter and writes only secondaryCounter, so
 * primaryCounter keeps its starting value of 1 and each parity test has a fixed outcome.
 */
package com.calmevan.wearos.common.di;

import android.content.Context;

import javax.inject.Provider;

import o.AntPlusBikePowerPcc$IpcDefines;
import o.ArrayType;
public final class WearOsCommonModule_ProvideDataClient$common_releaseFactory implements dagger.internal.Factory {
  // Call counters kept modulo 128; some parities make a method throw.
  private static int primaryCounter = 1;

  private static int secondaryCounter = 0;

  private final WearOsCommonModule module;

  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    int i = primaryCounter + 41;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    AntPlusBikePowerPcc$IpcDefines dataClient = createDataClient();
    int i3 = primaryCounter + 87;
    secondaryCounter = i3 % 128;
    // With primaryCounter at 1, i3 is 1 + 87 = 88, even, so the next line returns.
    if (!(i3 % 2 != 0)) {
      return dataClient;
    }
    int i4 = 54 / 0;
    return dataClient;
  }

  public WearOsCommonModule_ProvideDataClient$common_releaseFactory(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public AntPlusBikePowerPcc$IpcDefines createDataClient() {
    int i = primaryCounter + 33;
    secondaryCounter = i % 128;
    // With primaryCounter at 1, i is 34 and z is false, so the value is returned after the counter
    // update.
    boolean z = i % 2 != 0;
    AntPlusBikePowerPcc$IpcDefines dataClient = provideDataClient$common_release(this.module, this.contextProvider.get());
    if (z) {
      Object obj = null;
      obj.hashCode();
    }
    int i2 = primaryCounter + 75;
    secondaryCounter = i2 % 128;
    int i3 = i2 % 2;
    return dataClient;
  }

  public static WearOsCommonModule_ProvideDataClient$common_releaseFactory create(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    WearOsCommonModule_ProvideDataClient$common_releaseFactory factory = new WearOsCommonModule_ProvideDataClient$common_releaseFactory(module, contextProvider);
    int i = primaryCounter + 3;
    secondaryCounter = i % 128;
    // 1 + 3 = 4 is even, so the new factory is returned on the next line.
    if (!(i % 2 != 0)) {
      return factory;
    }
    int i2 = 40 / 0;
    return factory;
  }

  public static AntPlusBikePowerPcc$IpcDefines provideDataClient$common_release(final WearOsCommonModule instance,
      final Context context) {
    int i = primaryCounter + 81;
    secondaryCounter = i % 128;
    // 1 + 81 = 82 is even, so the early return is taken. Both branches call the module the same
    // way.
    if (!(i % 2 != 0)) {
      return ArrayType.values(instance.provideDataClient$common_release(context));
    }
    AntPlusBikePowerPcc$IpcDefines dataClient = ArrayType.values(instance.provideDataClient$common_release(context));
    Object obj = null;
    obj.hashCode();
    return dataClient;
  }
}
