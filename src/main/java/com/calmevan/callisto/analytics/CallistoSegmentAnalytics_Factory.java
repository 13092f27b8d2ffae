/*
 * Factory with no dependencies. create always returns one shared factory, while get and
 * newInstance construct a new CallistoSegmentAnalytics on each call.
 */
package com.calmevan.callisto.analytics;

import dagger.internal.Factory;

public final class CallistoSegmentAnalytics_Factory implements Factory {
  @Override
  public Object get() {
    return provideInstance();
  }

  public CallistoSegmentAnalytics provideInstance() {
    return newInstance();
  }

  public static CallistoSegmentAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallistoSegmentAnalytics newInstance() {
    return new CallistoSegmentAnalytics();
  }

  /**
   * The holder class is initialised only when create first touches INSTANCE, so the shared factory
   * is built lazily and exactly once.
   */
  static final class InstanceHolder {
    private static final CallistoSegmentAnalytics_Factory INSTANCE = new CallistoSegmentAnalytics_Factory();

    private InstanceHolder() {}
  }
}
