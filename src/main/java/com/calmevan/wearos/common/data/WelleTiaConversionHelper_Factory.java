/*
 * Builds WelleTiaConversionHelper objects from a MoshiHelper that is looked up through a provider
 * when a helper is built, not when the factory is constructed.
 */
package com.calmevan.wearos.common.data;

import com.calmevan.network.http.serialization.MoshiHelper;

import javax.inject.Provider;

import o.Factory;

public final class WelleTiaConversionHelper_Factory implements Factory<WelleTiaConversionHelper> {
  private final Provider<MoshiHelper> moshiHelperProvider;

  public WelleTiaConversionHelper_Factory(Provider<MoshiHelper> moshiHelperProvider) {
    this.moshiHelperProvider = moshiHelperProvider;
  }

  @Override
  public WelleTiaConversionHelper get() {
    // The provider is queried on every call, so each helper receives whatever MoshiHelper the
    // provider returns at that moment.
    return newInstance(moshiHelperProvider.get());
  }

  public static WelleTiaConversionHelper_Factory create(Provider<MoshiHelper> moshiHelperProvider) {
    return new WelleTiaConversionHelper_Factory(moshiHelperProvider);
  }

  public static WelleTiaConversionHelper newInstance(MoshiHelper moshiHelper) {
    return new WelleTiaConversionHelper(moshiHelper);
  }
}
