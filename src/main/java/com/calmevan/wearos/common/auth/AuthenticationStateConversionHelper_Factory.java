/*
 * Supplies AuthenticationStateConversionHelper objects: get and getHelper each build a new helper
 * through newInstance, while create returns one shared factory.
 */
package com.calmevan.wearos.common.auth;

import o.Factory;

public final class AuthenticationStateConversionHelper_Factory implements Factory<AuthenticationStateConversionHelper> {
  @Override
  public AuthenticationStateConversionHelper get() {
    return getHelper();
  }

  public AuthenticationStateConversionHelper getHelper() {
    return newInstance();
  }

  public static AuthenticationStateConversionHelper_Factory create() {
    return AuthenticationStateConversionHelper_Factory.InstanceHolder.INSTANCE;
  }

  public static AuthenticationStateConversionHelper newInstance() {
    return new AuthenticationStateConversionHelper();
  }

  /**
   * The holder is loaded only when create first reads INSTANCE, so the shared factory is built
   * once, on first use.
   */
  static final class InstanceHolder {
    private static final AuthenticationStateConversionHelper_Factory INSTANCE = new AuthenticationStateConversionHelper_Factory();

    private InstanceHolder() {
    }
  }
}
