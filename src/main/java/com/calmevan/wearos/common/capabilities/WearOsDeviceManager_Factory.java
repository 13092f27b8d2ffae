/*
 * Builds WearOsDeviceManager objects for Dagger. It draws one canGoBackOrForward and one
 * getJVM_STATIC from the providers stored at construction, then passes them, in that order, to the
 * manager's constructor through newInstance.
 */
package com.calmevan.wearos.common.capabilities;

import javax.inject.Provider;

import o.canGoBackOrForward;
import o.getJVM_STATIC;
import dagger.internal.Factory;
public final class WearOsDeviceManager_Factory implements Factory {
  private final Provider<canGoBackOrForward> capabilityClientProvider;

  private final Provider<getJVM_STATIC> nodeClientProvider;

  public WearOsDeviceManager_Factory(Provider<canGoBackOrForward> capabilityClientProvider,
      Provider<getJVM_STATIC> nodeClientProvider) {
    this.capabilityClientProvider = capabilityClientProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public WearOsDeviceManager get() {
    // Each call asks both providers again, so whether two managers share these clients is decided
    // by the providers, not by this factory.
    return newInstance(capabilityClientProvider.get(), nodeClientProvider.get());
  }

  public static WearOsDeviceManager_Factory create(
      Provider<canGoBackOrForward> capabilityClientProvider,
      Provider<getJVM_STATIC> nodeClientProvider) {
    return new WearOsDeviceManager_Factory(capabilityClientProvider, nodeClientProvider);
  }

  public static WearOsDeviceManager newInstance(canGoBackOrForward capabilityClient,
      getJVM_STATIC nodeClient) {
    return new WearOsDeviceManager(capabilityClient, nodeClient);
  }
}
