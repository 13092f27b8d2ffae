/*
 * Supplies JacksonHelper objects through InstanceSource: get hands off to getHelper, which builds
 * a fresh helper via newInstance, while create returns one shared factory from a nested holder
 * class. Each method rewrites the static counter pair, kept in 0 to 127 by the modulo.
 */
package com.calmevan.network.http.serialization;

import common.InstanceSource;

public final class JacksonHelper_Factory implements InstanceSource {
  private static int counter = 1;
  private static int lastCounter;

  @Override
  public Object get() {
    int i = counter + 67;
    lastCounter = i % 128;
    JacksonHelper jacksonHelper = i % 2 != 0 ? getHelper() : getHelper();
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return jacksonHelper;
  }

  /**
   * newInstance overwrites lastCounter before it is read, so with counter at 1 it becomes 116 and
   * counter ends as (116 + 119) % 128 = 107.
   */
  public JacksonHelper getHelper() {
    int i = counter + 119;
    lastCounter = i % 128;
    JacksonHelper newInstance = newInstance();
    int next = lastCounter + 119;
    counter = next % 128;
    return newInstance;
  }

  public static JacksonHelper_Factory create() {
    int i = counter + 71;
    lastCounter = i % 128;
    JacksonHelper_Factory instance = InstanceHolder.getInstance();
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int next = lastCounter + 121;
    counter = next % 128;
    return instance;
  }

  public static JacksonHelper newInstance() {
    JacksonHelper jacksonHelper = new JacksonHelper();
    int i = counter + 115;
    lastCounter = i % 128;
    if (!(i % 2 == 0)) {
      int length = ((Object[]) null).length;
    }
    return jacksonHelper;
  }

  /**
   * The JVM initializes this class on the first getInstance call, so INSTANCE is built lazily and
   * once; its counters are separate from the outer ones.
   */
  static final class InstanceHolder {
    private static int counter = 1;
    private static final JacksonHelper_Factory INSTANCE;
    private static int lastCounter;

    static {
        INSTANCE = new JacksonHelper_Factory();
        int i = counter + 95;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            int unused = 52 / 0;
        }
    }

    private InstanceHolder() {
    }

    static JacksonHelper_Factory getInstance() {
        int i = lastCounter + 15;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return INSTANCE;
    }
  }
}
