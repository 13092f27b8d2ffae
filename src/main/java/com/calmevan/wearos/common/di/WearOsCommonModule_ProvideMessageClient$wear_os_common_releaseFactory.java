/*
 * Adapts WearOsCommonModule's MessageClient method into a Factory; construction only stores the
 * module and the Context provider, so no Context is requested and no client is built until get()
 * runs.
 */
package com.calmevan.wearos.common.di;

import android.content.Context;

import javax.inject.Provider;

import o.MessageClient;
import o.ProviderCheck;
import o.Factory;

public final class WearOsCommonModule_ProvideMessageClient$wear_os_common_releaseFactory implements Factory<MessageClient> {
  private final WearOsCommonModule module;

  private final Provider<Context> contextProvider;

  public WearOsCommonModule_ProvideMessageClient$wear_os_common_releaseFactory(
      WearOsCommonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageClient get() {
    return provideMessageClient$wear_os_common_release(module, contextProvider.get());
  }

  public static WearOsCommonModule_ProvideMessageClient$wear_os_common_releaseFactory create(
      WearOsCommonModule module, Provider<Context> contextProvider) {
    return new WearOsCommonModule_ProvideMessageClient$wear_os_common_releaseFactory(module, contextProvider);
  }

  public static MessageClient provideMessageClient$wear_os_common_release(WearOsCommonModule module,
      Context context) {
    // The module is asked again on each invocation, so repeated get() calls do not reuse an
    // earlier client; the result goes through ProviderCheck.checkNotNull before it is returned.
    return ProviderCheck.checkNotNull(module.provideMessageClient$wear_os_common_release(context));
  }
}
