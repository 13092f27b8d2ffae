/*
 * Builds CacheParamsSupplier objects for Dagger from three providers: a tag JSON adapter, a
 * connection monitor and a battery monitor. create wraps the providers in a factory. get hands off
 * to buildSupplier, which asks each provider for a value and passes the three results to the
 * static newSupplier, which calls the constructor. Every call to get therefore queries the
 * providers again and returns a newly constructed supplier. The two static int counters are shared
 * by all instances and are rewritten on each call.
 */
package app;

public final class CacheParamsSupplierFactory implements dagger.internal.Factory {
    // Counters behind the obfuscator's opaque branch checks.
    private static int stateB = 1;
    private static int stateA;
    /**
     * Only the provider is stored here; it is queried each time a supplier is built, not when the
     * factory is constructed.
     */
    private final javax.inject.Provider<TagJsonAdapter> tagJsonAdapterProvider;
    private final javax.inject.Provider<ConnectionMonitor> connectionMonitorProvider;
    private final javax.inject.Provider<BatteryMonitor> batteryMonitorProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateA + 5;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        CacheParamsSupplier supplier = buildSupplier();
        int i3 = stateB + 101;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return supplier;
    }

    public CacheParamsSupplierFactory(javax.inject.Provider<TagJsonAdapter> provider, javax.inject.Provider<ConnectionMonitor> provider2, javax.inject.Provider<BatteryMonitor> provider3) {
        this.tagJsonAdapterProvider = provider;
        this.connectionMonitorProvider = provider2;
        this.batteryMonitorProvider = provider3;
    }

    public CacheParamsSupplier buildSupplier() {
        int i = 2 % 2;
        int i1 = stateB + 55;
        stateA = i1 % 128;
        CacheParamsSupplier supplier;
        if (i1 % 2 != 0) {
            // Java evaluates arguments left to right, so the tag adapter provider is queried
            // first, then the connection monitor, then the battery monitor. If one of them throws,
            // the later ones are not queried and no supplier is built.
            supplier = newSupplier(this.tagJsonAdapterProvider.get(), this.connectionMonitorProvider.get(), this.batteryMonitorProvider.get());
            int i2 = 79 / 0;
        } else {
            supplier = newSupplier(this.tagJsonAdapterProvider.get(), this.connectionMonitorProvider.get(), this.batteryMonitorProvider.get());
        }
        return supplier;
    }

    /**
     * Performs no checks on the providers, so a null provider only fails later, with a
     * NullPointerException, when buildSupplier calls get on it.
     */
    public static CacheParamsSupplierFactory create(javax.inject.Provider<TagJsonAdapter> provider, javax.inject.Provider<ConnectionMonitor> provider2, javax.inject.Provider<BatteryMonitor> provider3) {
        int i = 2 % 2;
        CacheParamsSupplierFactory factory = new CacheParamsSupplierFactory(provider, provider2, provider3);
        int i1 = stateB + 67;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 84 / 0;
        }
        return factory;
    }

    /**
     * Lets callers that already hold the three dependencies build a supplier without any
     * providers; the arguments are passed to the constructor unchanged and in the same order.
     */
    public static CacheParamsSupplier newSupplier(TagJsonAdapter tagJsonAdapter, ConnectionMonitor connectionMonitor, BatteryMonitor batteryMonitor) {
        int i = 2 % 2;
        CacheParamsSupplier supplier = new CacheParamsSupplier(tagJsonAdapter, connectionMonitor, batteryMonitor);
        int i1 = stateA + 97;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        return supplier;
    }
}
