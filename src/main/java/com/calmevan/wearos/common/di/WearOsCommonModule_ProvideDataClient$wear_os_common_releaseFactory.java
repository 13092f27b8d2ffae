/*
 * Exposes WearOsCommonModule's DataClient provision through the Factory interface: create() or the
 * constructor captures the module and a Context provider, and get() feeds a freshly resolved
 * Context to the static method, which asks the module for the DataClient and passes it through
 * ProviderCheck.checkNotNull.
 */
package com.calmevan.wearos.common.di;

import android.content.Context;

import javax.inject.Provider;

import o.DataClient;
import o.ProviderCheck;
import o.Factory;

public final class WearOsCommonModule_ProvideDataClient$wear_os_common_releaseFactory implements Factory<DataClient> {
  private final WearOsCommonModule module;

  private final Provider<Context> contextProvider;

  public WearOsCommonModule_ProvideDataClient$wear_os_common_releaseFactory(
      WearOsCommonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataClient get() {
    return provideDataClient$wear_os_common_release(module, contextProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the no-argument helper factories, there is no
   * shared instance.
   */
  public static WearOsCommonModule_ProvideDataClient$wear_os_common_releaseFactory create(
      WearOsCommonModule module, Provider<Context> contextProvider) {
    return new WearOsCommonModule_ProvideDataClient$wear_os_common_releaseFactory(module, contextProvider);
  }

  public static DataClient provideDataClient$wear_os_common_release(WearOsCommonModule module,
      Context context) {
    return ProviderCheck.checkNotNull(module.provideDataClient$wear_os_common_release(context));
  }
}
