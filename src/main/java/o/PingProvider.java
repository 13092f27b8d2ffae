package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

/**
 * Factory for Ping, built by the held CallistoServiceModule from a PingSource and a
 * TargetConscryptPlatform. Both providers are read again on every get().
 */
public final class PingProvider implements ProvidingFactory {
    private static int stateA = 0;
    private static int stateB = 1;
    private final CallistoServiceModule module;
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;
    private final javax.inject.Provider<PingSource> valueProvider;

    public PingProvider(CallistoServiceModule callistoServiceModule, javax.inject.Provider<PingSource> provider, javax.inject.Provider<TargetConscryptPlatform> provider2) {
        this.module = callistoServiceModule;
        this.valueProvider = provider;
        this.platformProvider = provider2;
    }

    @Override // o.ProvidingFactory
    public Object get() {
        int i = stateA + 27;
        stateB = i % 128;
        int i2 = i % 2;
        Ping createPing = createPing();
        int i3 = stateB + 91;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return createPing;
    }

    public Ping createPing() {
        int i = stateA + 107;
        stateB = i % 128;
        if (i % 2 == 0) {
            providePing(this.module, this.valueProvider.get(), this.platformProvider.get());
            throw null;
        }
        // Java evaluates arguments left to right, so valueProvider is read before
        // platformProvider, once each per call.
        Ping ping = providePing(this.module, this.valueProvider.get(), this.platformProvider.get());
        int i2 = stateB + 85;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return ping;
    }

    /**
     * Builds a new factory on every call. The module and both providers are kept as given.
     */
    public static PingProvider create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<PingSource> provider, javax.inject.Provider<TargetConscryptPlatform> provider2) {
        PingProvider pingProvider = new PingProvider(callistoServiceModule, provider, provider2);
        int i = stateA + 121;
        stateB = i % 128;
        int i2 = i % 2;
        return pingProvider;
    }

    /**
     * Delegates to the module instance passed in, so that module determines the Ping. The result
     * passes through checkNotNullFromProvides before it is returned.
     */
    public static Ping providePing(CallistoServiceModule callistoServiceModule, PingSource pingSource, TargetConscryptPlatform targetConscryptPlatform) {
        int i = stateB + 81;
        stateA = i % 128;
        int i2 = i % 2;
        Ping ping = ProvisionChecks.checkNotNullFromProvides(callistoServiceModule.providePing(pingSource, targetConscryptPlatform));
        int i3 = stateB + 41;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return ping;
    }
}
