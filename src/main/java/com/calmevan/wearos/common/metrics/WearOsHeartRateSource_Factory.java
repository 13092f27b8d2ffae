package com.calmevan.wearos.common.metrics;

import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;

import javax.inject.Provider;

import o.fullScroll;
import shared.CoroutineDispatchers;
import shared.DependencyFactory;
import shared.Diagnostics;

/**
 * Builds a WearOsHeartRateSource from four providers. Each provider is read again on every
 * request, so no instance is cached here.
 */
public final class WearOsHeartRateSource_Factory implements DependencyFactory {
    private final Provider<fullScroll> channelClientProvider;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<WearOsDeviceManager> wearOsDeviceManagerProvider;
    private final Provider<Diagnostics> diagnosticsProvider;
    // Counters that drive the inserted branch checks.
    private static int secondaryCounter = 0;
    /**
     * Both counters are static and shared by all instances of this factory. Each update takes %
     * 128, which keeps them in 0..127.
     */
    private static int primaryCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With the starting primaryCounter of 1, before is 22 and secondaryCounter becomes 22.
        int before = primaryCounter + 21;
        secondaryCounter = before % 128;
        WearOsHeartRateSource wearOsHeartRateSource;
        if (before % 2 != 0) {
            wearOsHeartRateSource = getWearOsHeartRateSource();
            int trap = 55 / 0;
        } else {
            wearOsHeartRateSource = getWearOsHeartRateSource();
        }
        int after = secondaryCounter + 9;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return wearOsHeartRateSource;
    }

    /**
     * The parameter order is not the field order: provider2 is the device manager and provider3 is
     * the dispatchers. Keep create and newInstance in step with this.
     */
    public WearOsHeartRateSource_Factory(Provider<fullScroll> provider, Provider<WearOsDeviceManager> provider2, Provider<CoroutineDispatchers> provider3, Provider<Diagnostics> provider4) {
        this.channelClientProvider = provider;
        this.wearOsDeviceManagerProvider = provider2;
        this.dispatchersProvider = provider3;
        this.diagnosticsProvider = provider4;
    }

    public WearOsHeartRateSource getWearOsHeartRateSource() {
        int i = 2 % 2;
        int before = secondaryCounter + 69;
        primaryCounter = before % 128;
        int beforeParity = before % 2;
        // The arguments follow newInstance's order: channel client, device manager, dispatchers,
        // diagnostics.
        WearOsHeartRateSource newInstance = newInstance(this.channelClientProvider.get(), this.wearOsDeviceManagerProvider.get(), this.dispatchersProvider.get(), this.diagnosticsProvider.get());
        int after = secondaryCounter + 61;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public static WearOsHeartRateSource_Factory create(Provider<fullScroll> provider, Provider<WearOsDeviceManager> provider2, Provider<CoroutineDispatchers> provider3, Provider<Diagnostics> provider4) {
        int i = 2 % 2;
        WearOsHeartRateSource_Factory wearOsHeartRateSource_Factory = new WearOsHeartRateSource_Factory(provider, provider2, provider3, provider4);
        // With the starting primaryCounter of 1, next is 106 and secondaryCounter becomes 106.
        int next = primaryCounter + 105;
        secondaryCounter = next % 128;
        int parity = next % 2;
        return wearOsHeartRateSource_Factory;
    }

    public static WearOsHeartRateSource newInstance(fullScroll channelClient, WearOsDeviceManager wearOsDeviceManager, CoroutineDispatchers coroutineDispatchers, Diagnostics diagnostics) {
        int i = 2 % 2;
        WearOsHeartRateSource wearOsHeartRateSource = new WearOsHeartRateSource(channelClient, wearOsDeviceManager, coroutineDispatchers, diagnostics);
        int next = primaryCounter + 25;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 59 / 0;
        }
        return wearOsHeartRateSource;
    }
}
