/*
 * Supplies PostWorkoutConversionHelper objects, which have no dependencies. For that reason,
 * create returns one lazily built, shared factory rather than a new one.
 */
package com.calmevan.wearos.common.data;

import dagger.internal.Factory;

public final class PostWorkoutConversionHelper_Factory implements Factory {
  @Override
  public PostWorkoutConversionHelper get() {
    // Every call constructs a fresh helper; nothing is cached.
    return newInstance();
  }

  public static PostWorkoutConversionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostWorkoutConversionHelper newInstance() {
    return new PostWorkoutConversionHelper();
  }

  static final class InstanceHolder {
    private static final PostWorkoutConversionHelper_Factory INSTANCE = new PostWorkoutConversionHelper_Factory();

    private InstanceHolder() {}
  }
}
