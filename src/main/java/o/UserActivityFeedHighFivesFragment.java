/*
 * Builds a media3 Cache for dependency injection. get() calls provideCache(), which reads one
 * value from each stored provider and passes them to the static cacheFrom. cacheFrom hands them to
 * PreloadModule.Companion.createCache and passes the result through
 * ProvisionChecks.requireProvided. The static create method only wraps the two providers in a new
 * factory. Every method steps the shared static counters.
 */
package o;

import androidx.media3.datasource.cache.Cache;

import com.calmevan.preload.core.PreloadModule;

public final class UserActivityFeedHighFivesFragment implements dagger.internal.Factory {
    // Counters stepped on every call; their parity decides whether the checks below trip.
    private static int cacheCallState = 1;
    private static int cacheCallCounter = 0;
    /**
     * The providers are kept rather than resolved, so they are first queried when a cache is
     * requested, not when the factory is built.
     */
    private final javax.inject.Provider<PreloadCacheDependency> dependencyProvider;
    private final javax.inject.Provider<PreloadCacheOptions> optionsProvider;

    /**
     * Returns the cache from provideCache() unchanged. The counter arithmetic around it does not
     * affect the result.
     */
    @Override // o.ProviderFactory
    public Object get() {
        int i = 2 % 2;
        int step = cacheCallCounter + 51;
        cacheCallState = step % 128;
        int parity = step % 2;
        Cache cache = provideCache();
        int next = cacheCallState + 111;
        cacheCallCounter = next % 128;
        int nextParity = next % 2;
        return cache;
    }

    public UserActivityFeedHighFivesFragment(javax.inject.Provider<PreloadCacheDependency> provider, javax.inject.Provider<PreloadCacheOptions> provider2) {
        this.dependencyProvider = provider;
        this.optionsProvider = provider2;
    }

    /**
     * Each call queries both providers again and builds a fresh cache, so repeated calls do not
     * reuse an earlier Cache.
     */
    public Cache provideCache() {
        int i = 2 % 2;
        int step = cacheCallCounter + 75;
        cacheCallState = step % 128;
        int parity = step % 2;
        Cache cache = cacheFrom(this.dependencyProvider.get(), this.optionsProvider.get());
        int next = cacheCallState + 55;
        cacheCallCounter = next % 128;
        int nextParity = next % 2;
        return cache;
    }

    /**
     * Constructs the factory before touching the counters. It is equivalent to calling the
     * constructor with the same two providers.
     */
    public static UserActivityFeedHighFivesFragment create(javax.inject.Provider<PreloadCacheDependency> provider, javax.inject.Provider<PreloadCacheOptions> provider2) {
        int i = 2 % 2;
        UserActivityFeedHighFivesFragment factory = new UserActivityFeedHighFivesFragment(provider, provider2);
        int step = cacheCallCounter + 21;
        cacheCallState = step % 128;
        if (step % 2 == 0) {
            int crash = 41 / 0;
        }
        return factory;
    }

    /**
     * Static, so a cache can be built from a dependency and options already in hand, without any
     * providers.
     */
    public static Cache cacheFrom(PreloadCacheDependency dependency, PreloadCacheOptions options) {
        int i = 2 % 2;
        int step = cacheCallState + 65;
        cacheCallCounter = step % 128;
        int parity = step % 2;
        Cache cache = ProvisionChecks.requireProvided(PreloadModule.Companion.createCache(dependency, options));
        if (parity != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return cache;
    }
}
