/*
 * Dagger factory that yields a CallistoService by passing the current values of the stored config
 * and platform providers to the module's provideCallistoService. get forwards to containsAll,
 * which reads both providers and hands them, with the module, to the static provideContainsAll;
 * that static method can also be called without an instance. Every method also steps the two
 * shared static counters, which the modulo keeps within 0 to 127.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class ContainsAllProvider implements dagger.internal.Factory {
    // Branch counters stepped on every call.
    private static int sequence = 1;
    private static int lastSequence = 0;
    private final CallistoServiceModule module;
    private final javax.inject.Provider<CallistoPlatform> platformProvider;

    /**
     * Stores the module and both providers as given; no value is fetched until containsAll runs.
     */
    public ContainsAllProvider(CallistoServiceModule callistoServiceModule, javax.inject.Provider<CallistoConfig> provider, javax.inject.Provider<CallistoPlatform> provider2) {
        this.module = callistoServiceModule;
        this.valueProvider = provider;
        this.platformProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = lastSequence + 59;
        sequence = next % 128;
        int parity = next % 2;
        CallistoService service = containsAll();
        int after = sequence + 107;
        lastSequence = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return service;
    }

    private final javax.inject.Provider<CallistoConfig> valueProvider;

    /**
     * Fetches config and platform afresh on every call, so each call may see new provider values.
     */
    public CallistoService containsAll() {
        int i = 2 % 2;
        int next = sequence + 31;
        lastSequence = next % 128;
        CallistoService service;
        if (next % 2 != 0) {
            service = provideContainsAll(this.module, this.valueProvider.get(), this.platformProvider.get());
            int crash = 90 / 0;
        } else {
            service = provideContainsAll(this.module, this.valueProvider.get(), this.platformProvider.get());
        }
        return service;
    }

    /**
     * Static construction entry; the instance is built before the counter step and returned
     * unchanged.
     */
    public static ContainsAllProvider create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<CallistoConfig> provider, javax.inject.Provider<CallistoPlatform> provider2) {
        int i = 2 % 2;
        ContainsAllProvider containsAllProvider = new ContainsAllProvider(callistoServiceModule, provider, provider2);
        int next = sequence + 125;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            int crash = 16 / 0;
        }
        return containsAllProvider;
    }

    public static CallistoService provideContainsAll(CallistoServiceModule callistoServiceModule, CallistoConfig config, CallistoPlatform platform) {
        int i = 2 % 2;
        int next = sequence + 77;
        lastSequence = next % 128;
        int parity = next % 2;
        // The module's result passes through ProvisionChecks.checkProvided before it is returned.
        CallistoService service = ProvisionChecks.checkProvided(callistoServiceModule.provideCallistoService(config, platform));
        if (parity != 0) {
            throw null;
        }
        return service;
    }
}
