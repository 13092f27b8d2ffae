/*
 * Dagger factory for UserStateConversionHelper, which is built with no arguments. The factory is
 * stateless, so create hands back one shared instance.
 */
package com.calmevan.wearos.common.data;

import dagger.internal.Factory;

public final class UserStateConversionHelper_Factory implements Factory {
  @Override
  public UserStateConversionHelper get() {
    return newInstance();
  }

  public static UserStateConversionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserStateConversionHelper newInstance() {
    return new UserStateConversionHelper();
  }

  static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched, which only create does.
     */
    private static final UserStateConversionHelper_Factory INSTANCE = new UserStateConversionHelper_Factory();

    private InstanceHolder() {}
  }
}
