/*
 * Supplies an AntPlusBikeSpeedDistancePcc$CalculatedAccumulatedDistanceReceiver to a Dagger graph.
 * get() calls createNodeClient(), which takes a Context from contextProvider and passes it with
 * the module to the static provideNodeClient$common_release. That method wraps the module's result
 * with ArrayType.values. Only get() and create() write secondaryCounter. The instance helper and
 * the static provider read it and write only primaryCounter.
 */
package com.calmevan.wearos.common.di;

import android.content.Context;

import javax.inject.Provider;

import o.AntPlusBikeSpeedDistancePcc$CalculatedAccumulatedDistanceReceiver;
import o.ArrayType;
public final class WearOsCommonModule_ProvideNodeClient$common_releaseFactory implements dagger.internal.Factory {
  // Call counters kept modulo 128; some parities make a method throw.
  private static int primaryCounter = 1;

  private static int secondaryCounter = 0;

  private final WearOsCommonModule module;

  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    int i = primaryCounter + 75;
    secondaryCounter = i % 128;
    AntPlusBikeSpeedDistancePcc$CalculatedAccumulatedDistanceReceiver nodeClient = createNodeClient();
    // i was computed before createNodeClient() ran. From the initial state it is 1 + 75 = 76,
    // even, so this branch is skipped.
    if (i % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
    int i2 = secondaryCounter + 59;
    primaryCounter = i2 % 128;
    int i3 = i2 % 2;
    return nodeClient;
  }

  public WearOsCommonModule_ProvideNodeClient$common_releaseFactory(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls the module again each time, since nothing here keeps the result.
   */
  public AntPlusBikeSpeedDistancePcc$CalculatedAccumulatedDistanceReceiver createNodeClient() {
    int i = secondaryCounter + 61;
    primaryCounter = i % 128;
    int i2 = i % 2;
    AntPlusBikeSpeedDistancePcc$CalculatedAccumulatedDistanceReceiver nodeClient = provideNodeClient$common_release(this.module, this.contextProvider.get());
    int i3 = secondaryCounter + 31;
    primaryCounter = i3 % 128;
    // secondaryCounter is still 76 from get(), so i3 is 107, odd. primaryCounter becomes 107 and
    // the node client is returned here.
    if (!(i3 % 2 == 0)) {
      return nodeClient;
    }
    int i4 = 2 / 0;
    return nodeClient;
  }

  /**
   * Static equivalent of the constructor; it also resets secondaryCounter from primaryCounter.
   */
  public static WearOsCommonModule_ProvideNodeClient$common_releaseFactory create(final WearOsCommonModule module,
      final Provider<Context> contextProvider) {
    WearOsCommonModule_ProvideNodeClient$common_releaseFactory factory = new WearOsCommonModule_ProvideNodeClient$common_releaseFactory(module, contextProvider);
    int i = primaryCounter + 125;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    return factory;
  }

  /**
   * Both updates here read secondaryCounter, so the second one overwrites primaryCounter without
   * using the first result.
   */
  public static AntPlusBikeSpeedDistancePcc$CalculatedAccumulatedDistanceReceiver provideNodeClient$common_release(final WearOsCommonModule instance,
      final Context context) {
    int i = secondaryCounter + 23;
    primaryCounter = i % 128;
    int i2 = i % 2;
    AntPlusBikeSpeedDistancePcc$CalculatedAccumulatedDistanceReceiver nodeClient = ArrayType.values(instance.provideNodeClient$common_release(context));
    int i3 = secondaryCounter + 85;
    primaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return nodeClient;
  }
}
