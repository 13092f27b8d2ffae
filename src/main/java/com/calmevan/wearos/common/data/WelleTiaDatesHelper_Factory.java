/*
 * Works like the other no-argument helper factory: create() returns one shared factory held in
 * InstanceHolder, while get() and newInstance() each construct a new WelleTiaDatesHelper.
 */
package com.calmevan.wearos.common.data;

import o.Factory;

public final class WelleTiaDatesHelper_Factory implements Factory<WelleTiaDatesHelper> {
  @Override
  public WelleTiaDatesHelper get() {
    return newInstance();
  }

  public static WelleTiaDatesHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelleTiaDatesHelper newInstance() {
    return new WelleTiaDatesHelper();
  }

  static final class InstanceHolder {
    private static final WelleTiaDatesHelper_Factory INSTANCE = new WelleTiaDatesHelper_Factory();

    private InstanceHolder() {}
  }
}
