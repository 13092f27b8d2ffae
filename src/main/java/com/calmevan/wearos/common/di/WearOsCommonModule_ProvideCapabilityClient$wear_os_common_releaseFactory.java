/*
 * Turns WearOsCommonModule's provideCapabilityClient method into a Factory: the factory keeps the
 * module and a Context provider, and each get() resolves a Context and hands both to the static
 * method, which calls the module and passes its result through ProviderCheck.checkNotNull.
 */
package com.calmevan.wearos.common.di;

import android.content.Context;

import javax.inject.Provider;

import o.CapabilityClient;
import o.ProviderCheck;
import o.Factory;

public final class WearOsCommonModule_ProvideCapabilityClient$wear_os_common_releaseFactory implements Factory<CapabilityClient> {
  private final WearOsCommonModule module;

  private final Provider<Context> contextProvider;

  public WearOsCommonModule_ProvideCapabilityClient$wear_os_common_releaseFactory(WearOsCommonModule module,
       Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CapabilityClient get() {
    // The Context is fetched anew on each call rather than cached at construction, so later get()
    // calls follow whatever the provider supplies.
    return provideCapabilityClient$wear_os_common_release(module, contextProvider.get());
  }

  public static WearOsCommonModule_ProvideCapabilityClient$wear_os_common_releaseFactory create(
      WearOsCommonModule module, Provider<Context> contextProvider) {
    return new WearOsCommonModule_ProvideCapabilityClient$wear_os_common_releaseFactory(module, contextProvider);
  }

  public static CapabilityClient provideCapabilityClient$wear_os_common_release(
      WearOsCommonModule instance, Context context) {
    return ProviderCheck.checkNotNull(instance.provideCapabilityClient$wear_os_common_release(context));
  }
}
