package com.calmevan.wearos.common.di;

import android.content.Context;

import androidx.wear.remote.interactions.RemoteActivityHelper;

import javax.inject.Provider;

import shared.DependencyFactory;
import shared.ModuleProviders;

/**
 * Supplies a RemoteActivityHelper from WearOsCommonModule and reads a fresh Context from
 * contextProvider on every request.
 */
public final class WearOsCommonModule_ProvidesRemoteActivityHelper$wear_os_common_releaseFactory implements DependencyFactory {
    private final Provider<Context> contextProvider;
    private final WearOsCommonModule module;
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
        // With the starting secondaryCounter of 0, before is 121 and primaryCounter becomes 121.
        int before = secondaryCounter + 121;
        primaryCounter = before % 128;
        int beforeParity = before % 2;
        RemoteActivityHelper remoteActivityHelper = getRemoteActivityHelper();
        int after = secondaryCounter + 95;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return remoteActivityHelper;
    }

    public WearOsCommonModule_ProvidesRemoteActivityHelper$wear_os_common_releaseFactory(WearOsCommonModule wearOsCommonModule, Provider<Context> provider) {
        this.module = wearOsCommonModule;
        this.contextProvider = provider;
    }

    public RemoteActivityHelper getRemoteActivityHelper() {
        int i = 2 % 2;
        int before = secondaryCounter + 79;
        primaryCounter = before % 128;
        int beforeParity = before % 2;
        // contextProvider.get() runs here rather than in the constructor, so the Context is looked
        // up on each request.
        RemoteActivityHelper providesRemoteActivityHelper$wear_os_common_release = providesRemoteActivityHelper$wear_os_common_release(this.module, this.contextProvider.get());
        int after = secondaryCounter + 21;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 24 / 0;
        }
        return providesRemoteActivityHelper$wear_os_common_release;
    }

    /**
     * Only stores the module and provider. Neither is consulted until get() is called.
     */
    public static WearOsCommonModule_ProvidesRemoteActivityHelper$wear_os_common_releaseFactory create(WearOsCommonModule wearOsCommonModule, Provider<Context> provider) {
        int i = 2 % 2;
        WearOsCommonModule_ProvidesRemoteActivityHelper$wear_os_common_releaseFactory wearOsCommonModule_ProvidesRemoteActivityHelper$wear_os_common_releaseFactory = new WearOsCommonModule_ProvidesRemoteActivityHelper$wear_os_common_releaseFactory(wearOsCommonModule, provider);
        int next = secondaryCounter + 113;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 19 / 0;
        }
        return wearOsCommonModule_ProvidesRemoteActivityHelper$wear_os_common_releaseFactory;
    }

    public static RemoteActivityHelper providesRemoteActivityHelper$wear_os_common_release(WearOsCommonModule wearOsCommonModule, Context context) {
        int i = 2 % 2;
        // Reads secondaryCounter, which this class never writes, so before is 0 + 11 = 11 on every
        // call.
        int before = secondaryCounter + 11;
        primaryCounter = before % 128;
        int beforeParity = before % 2;
        RemoteActivityHelper remoteActivityHelper = ModuleProviders.checkProvided(wearOsCommonModule.providesRemoteActivityHelper$wear_os_common_release(context));
        int after = secondaryCounter + 95;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return remoteActivityHelper;
    }
}
