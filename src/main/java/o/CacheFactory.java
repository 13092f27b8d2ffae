/*
 * Supplies registerEncodedMemoryCache objects for Dagger from a single isHealthy provider. get
 * calls the instance method createCache, which fetches one isHealthy from the provider per call
 * and passes it to the static createCache overload that builds the cache. Each get therefore
 * returns a new cache object. create is a static equivalent of the constructor.
 */
package o;

import dagger.internal.Factory;

public final class CacheFactory implements Factory {

    private final javax.inject.Provider<isHealthy> healthyProvider;

    public CacheFactory(javax.inject.Provider<isHealthy> healthyProvider) {
        this.healthyProvider = healthyProvider;
    }

    @Override
    public Object get() {
        int seed = 2 % 2;
        int step = counter + 61;
        state = step % 128;
        int parity = step % 2;
        registerEncodedMemoryCache cache = createCache();
        int step2 = state + 125;
        counter = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return cache;
    }

    /**
     * Overloaded by the static createCache below; the call inside passes an isHealthy, which
     * selects the static version, so this is not recursion.
     */
    public registerEncodedMemoryCache createCache() {
        int seed = 2 % 2;
        int step = state + 51;
        counter = step % 128;
        int parity = step % 2;
        registerEncodedMemoryCache cache = createCache(this.healthyProvider.get());
        int step2 = state + 9;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return cache;
    }

    public static CacheFactory create(javax.inject.Provider<isHealthy> healthyProvider) {
        int seed = 2 % 2;
        CacheFactory create = new CacheFactory(healthyProvider);
        int step = counter + 47;
        state = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return create;
    }

    /**
     * Builds a new cache around the given isHealthy and keeps no reference to it.
     */
    public static registerEncodedMemoryCache createCache(isHealthy healthy) {
        int seed = 2 % 2;
        registerEncodedMemoryCache cache = new registerEncodedMemoryCache(healthy);
        int step = state + 29;
        counter = step % 128;
        int parity = step % 2;
        return cache;
    }

    // Scratch counters; the values computed from them are never used.
    private static int state;

    private static int counter = 1;
}
