/*
 * Supplies WearOsEnvironmentStateHelper objects through one shared factory, while each get() call
 * builds a fresh helper via newInstance().
 */
package com.calmevan.wearos.common.data;

import o.Factory;

public final class WearOsEnvironmentStateHelper_Factory implements Factory<WearOsEnvironmentStateHelper> {
  @Override
  public WearOsEnvironmentStateHelper get() {
    return newInstance();
  }

  public static WearOsEnvironmentStateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WearOsEnvironmentStateHelper newInstance() {
    return new WearOsEnvironmentStateHelper();
  }

  /**
   * Holds the single factory; the JVM creates INSTANCE only when create() first touches this
   * class.
   */
  static final class InstanceHolder {
    private static final WearOsEnvironmentStateHelper_Factory INSTANCE = new WearOsEnvironmentStateHelper_Factory();

    private InstanceHolder() {}
  }
}
