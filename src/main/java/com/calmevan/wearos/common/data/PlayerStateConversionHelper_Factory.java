/*
 * Dagger factory for PlayerStateConversionHelper, which takes no constructor arguments. The
 * factory therefore holds no state, and create returns one shared instance.
 */
package com.calmevan.wearos.common.data;

import dagger.internal.Factory;

public final class PlayerStateConversionHelper_Factory implements Factory {
  @Override
  public PlayerStateConversionHelper get() {
    // Returns a new helper on each call, even though the factory itself is shared.
    return newInstance();
  }

  public static PlayerStateConversionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerStateConversionHelper newInstance() {
    return new PlayerStateConversionHelper();
  }

  static final class InstanceHolder {
    private static final PlayerStateConversionHelper_Factory INSTANCE = new PlayerStateConversionHelper_Factory();

    private InstanceHolder() {}
  }
}
