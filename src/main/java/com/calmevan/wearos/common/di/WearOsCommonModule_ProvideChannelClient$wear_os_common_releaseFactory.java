/*
 * Wraps WearOsCommonModule's ChannelClient provision as a Factory, shaped like the capability
 * client factory: a stored module plus a Context provider, a get() that resolves the Context on
 * demand, and a static method that makes the module call.
 */
package com.calmevan.wearos.common.di;

import android.content.Context;

import javax.inject.Provider;

import o.ChannelClient;
import o.ProviderCheck;
import o.Factory;

public final class WearOsCommonModule_ProvideChannelClient$wear_os_common_releaseFactory implements Factory<ChannelClient> {
  private final WearOsCommonModule module;

  private final Provider<Context> contextProvider;

  public WearOsCommonModule_ProvideChannelClient$wear_os_common_releaseFactory(
      WearOsCommonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelClient get() {
    return provideChannelClient$wear_os_common_release(module, contextProvider.get());
  }

  public static WearOsCommonModule_ProvideChannelClient$wear_os_common_releaseFactory create(
      WearOsCommonModule module, Provider<Context> contextProvider) {
    return new WearOsCommonModule_ProvideChannelClient$wear_os_common_releaseFactory(module, contextProvider);
  }

  /**
   * Being static, it lets code that already holds a module and a Context get the client without
   * building a factory; the result still goes through ProviderCheck.checkNotNull.
   */
  public static ChannelClient provideChannelClient$wear_os_common_release(
      WearOsCommonModule module, Context context) {
    return ProviderCheck.checkNotNull(module.provideChannelClient$wear_os_common_release(context));
  }
}
