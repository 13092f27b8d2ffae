/*
 * Dependency-injection factory that gets a ServiceBundle from a CallistoServiceModule, given a
 * ServicePlatform and a TargetConscryptPlatform taken from two providers. get delegates to
 * provideBundle, which pulls both dependencies and calls the static buildBundle. buildBundle asks
 * the module to create the bundle and passes the result through ProvisionChecks.requireProvided.
 * Each step also updates the two static counters shared across instances.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class ServiceModuleFactory implements dagger.internal.Factory {
    // Control-flow counters; some parities deliberately end in an exception.
    private static int sFlowState;
    private static int sFlowSeed = 1;
    /**
     * Supplies createBundle; every get call on this factory goes through the same module.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<ServicePlatform> platformProvider;
    private final javax.inject.Provider<TargetConscryptPlatform> providerOfIoDispatcherProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sFlowSeed + 113;
        sFlowState = i2 % 128;
        // Both branches make the same call, so the bundle returned does not depend on the parity;
        // only the counters do.
        ServiceBundle bundle = i2 % 2 != 0 ? provideBundle() : provideBundle();
        if (i2 % 2 != 0) {
            int i5 = 48 / 0;
        }
        int i3 = sFlowState + 55;
        sFlowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 84 / 0;
        }
        return bundle;
    }

    public ServiceModuleFactory(CallistoServiceModule callistoServiceModule, javax.inject.Provider<ServicePlatform> provider, javax.inject.Provider<TargetConscryptPlatform> provider2) {
        this.module = callistoServiceModule;
        this.platformProvider = provider;
        this.providerOfIoDispatcherProvider = provider2;
    }

    public ServiceBundle provideBundle() {
        int i = 2 % 2;
        int i2 = sFlowState + 21;
        sFlowSeed = i2 % 128;
        int i3 = i2 % 2;
        // Both providers are queried on every call, so each bundle receives whatever instances the
        // providers return at that time.
        ServiceBundle buildBundle = buildBundle(this.module, this.platformProvider.get(), this.providerOfIoDispatcherProvider.get());
        int i4 = sFlowSeed + 7;
        sFlowState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 61 / 0;
        }
        return buildBundle;
    }

    public static ServiceModuleFactory create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<ServicePlatform> provider, javax.inject.Provider<TargetConscryptPlatform> provider2) {
        int i = 2 % 2;
        ServiceModuleFactory serviceModuleFactory = new ServiceModuleFactory(callistoServiceModule, provider, provider2);
        int i2 = sFlowState + 75;
        sFlowSeed = i2 % 128;
        int i3 = i2 % 2;
        return serviceModuleFactory;
    }

    /**
     * Usable without a factory instance; the result of the module's createBundle goes through
     * ProvisionChecks.requireProvided before it is returned.
     */
    public static ServiceBundle buildBundle(CallistoServiceModule callistoServiceModule, ServicePlatform servicePlatform, TargetConscryptPlatform targetConscryptPlatform) {
        int i = 2 % 2;
        int i2 = sFlowSeed + 81;
        sFlowState = i2 % 128;
        int i3 = i2 % 2;
        ServiceBundle bundle = ProvisionChecks.requireProvided(callistoServiceModule.createBundle(servicePlatform, targetConscryptPlatform));
        int i4 = sFlowState + 105;
        sFlowSeed = i4 % 128;
        int i5 = i4 % 2;
        return bundle;
    }
}
