/*
 * Dagger-style factory for removeEldestEntry objects: it stores map, exception and adapter
 * providers, and get calls createEntry, which reads one value from each provider and passes them
 * to the static newEntry constructor. The static of method builds the factory itself. Two static
 * counters, branchSeed and branchState, are rewritten mod 128 on each call, and their parity picks
 * between returning and throwing.
 */
package o;

import dagger.internal.Factory;

public final class AuthenticationStateConversionHelper_FactoryInstanceHolder implements Factory {
    // Counters that steer the opaque branches below.
    private static int branchState;
    private static int branchSeed = 1;
    private final javax.inject.Provider<KotshiCaesarMetrics_OutputJsonAdapter> adapterProvider;
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<getMetricCostsMap> mapProvider;

    public AuthenticationStateConversionHelper_FactoryInstanceHolder(javax.inject.Provider<getMetricCostsMap> mapProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<KotshiCaesarMetrics_OutputJsonAdapter> adapterProvider) {
        this.mapProvider = mapProvider;
        this.exceptionProvider = exceptionProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public Object get() {
        int pad = 2 % 2;
        int next = branchState + 23;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            createEntry();
            throw null;
        }
        // Every method here leaves branchSeed odd and branchState even, as at the start (1 and 0),
        // so none of the throwing branches is taken. First call: next is 23, createEntry sets
        // branchSeed to 123, newEntry sets branchState to 18, createEntry sets it to 90, and here
        // after = 123 + 97 = 220, even, giving branchState 92.
        removeEldestEntry entry = createEntry();
        int after = branchSeed + 97;
        branchState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return entry;
    }

    public removeEldestEntry createEntry() {
        int pad = 2 % 2;
        int next = branchState + 123;
        branchSeed = next % 128;
        int parity = next % 2;
        removeEldestEntry entry = newEntry(this.mapProvider.get(), this.exceptionProvider.get(), this.adapterProvider.get());
        int after = branchSeed + 95;
        branchState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return entry;
    }

    public static AuthenticationStateConversionHelper_FactoryInstanceHolder of(javax.inject.Provider<getMetricCostsMap> mapProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<KotshiCaesarMetrics_OutputJsonAdapter> adapterProvider) {
        int pad = 2 % 2;
        AuthenticationStateConversionHelper_FactoryInstanceHolder holder = new AuthenticationStateConversionHelper_FactoryInstanceHolder(mapProvider, exceptionProvider, adapterProvider);
        int next = branchSeed + 113;
        branchState = next % 128;
        if (next % 2 != 0) {
            // branchSeed is odd, so next is even and this ArithmeticException branch is skipped;
            // from the start 1 + 113 = 114.
            int trap = 54 / 0;
        }
        return holder;
    }

    public static removeEldestEntry newEntry(getMetricCostsMap map, UnityException exception, KotshiCaesarMetrics_OutputJsonAdapter adapter) {
        int pad = 2 % 2;
        removeEldestEntry entry = new removeEldestEntry(map, exception, adapter);
        int next = branchSeed + 23;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return entry;
    }
}
