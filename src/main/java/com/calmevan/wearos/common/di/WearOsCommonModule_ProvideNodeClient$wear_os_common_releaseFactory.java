/*
 * Gives the Factory form of WearOsCommonModule's NodeClient provision: the factory holds the
 * module and a Context provider, get() resolves the Context and delegates to the static method,
 * and that method obtains the client from the module and passes it through
 * ProviderCheck.checkNotNull.
 */
package com.calmevan.wearos.common.di;

import android.content.Context;

import javax.inject.Provider;

import o.NodeClient;
import o.ProviderCheck;
import o.Factory;

public final class WearOsCommonModule_ProvideNodeClient$wear_os_common_releaseFactory implements Factory<NodeClient> {
  private final WearOsCommonModule module;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores its arguments; the module and provider are first used when get()
   * runs.
   */
  public WearOsCommonModule_ProvideNodeClient$wear_os_common_releaseFactory(
      WearOsCommonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NodeClient get() {
    return provideNodeClient$wear_os_common_release(module, contextProvider.get());
  }

  public static WearOsCommonModule_ProvideNodeClient$wear_os_common_releaseFactory create(
      WearOsCommonModule module, Provider<Context> contextProvider) {
    return new WearOsCommonModule_ProvideNodeClient$wear_os_common_releaseFactory(module, contextProvider);
  }

  public static NodeClient provideNodeClient$wear_os_common_release(WearOsCommonModule module,
      Context context) {
    return ProviderCheck.checkNotNull(module.provideNodeClient$wear_os_common_release(context));
  }
}
