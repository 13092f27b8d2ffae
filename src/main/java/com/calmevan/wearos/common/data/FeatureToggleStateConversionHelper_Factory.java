/*
 * Dagger factory for FeatureToggleStateConversionHelper, which needs no dependencies, so every
 * caller of create shares a single factory instance.
 */
package com.calmevan.wearos.common.data;

import dagger.internal.Factory;

public final class FeatureToggleStateConversionHelper_Factory implements Factory {
  @Override
  public FeatureToggleStateConversionHelper get() {
    return newInstance();
  }

  public static FeatureToggleStateConversionHelper_Factory create() {
    // The holder class is initialized on first use, so INSTANCE is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static FeatureToggleStateConversionHelper newInstance() {
    return new FeatureToggleStateConversionHelper();
  }

  static final class InstanceHolder {
    private static final FeatureToggleStateConversionHelper_Factory INSTANCE = new FeatureToggleStateConversionHelper_Factory();

    private InstanceHolder() {}
  }
}
