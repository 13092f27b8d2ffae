package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class PinningPolicyFactory implements dagger.internal.Factory {
    /**
     * The module is called as an instance, so get() needs the exact module passed in.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;
    private final javax.inject.Provider<ServiceErrors> serviceErrorsProvider;

    public PinningPolicyFactory(CallistoServiceModule callistoServiceModule, javax.inject.Provider<TargetConscryptPlatform> provider, javax.inject.Provider<ServiceErrors> provider2) {
        this.module = callistoServiceModule;
        this.platformProvider = provider;
        this.serviceErrorsProvider = provider2;
    }

    @Override // o.InstanceProvider
    public Object get() {
        return buildConnection();
    }

    /**
     * Each get() resolves a fresh platform and error handler, then asks the module for a new
     * pinning policy.
     */
    public PinningPolicy buildConnection() {
        return createConnection(this.module, this.platformProvider.get(), this.serviceErrorsProvider.get());
    }

    /**
     * Static factory; equivalent to the constructor.
     */
    public static PinningPolicyFactory create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<TargetConscryptPlatform> provider, javax.inject.Provider<ServiceErrors> provider2) {
        return new PinningPolicyFactory(callistoServiceModule, provider, provider2);
    }

    /**
     * A null policy from getCertificatePinner fails in checkNotNull instead of being returned.
     */
    public static PinningPolicy createConnection(CallistoServiceModule callistoServiceModule, TargetConscryptPlatform targetConscryptPlatform, ServiceErrors serviceErrors) {
        return ProvisionChecks.checkNotNull(callistoServiceModule.getCertificatePinner(targetConscryptPlatform, serviceErrors));
    }
}
