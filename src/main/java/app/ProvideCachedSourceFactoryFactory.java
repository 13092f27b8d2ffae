/*
 * Dagger factory that builds a cached source factory from a cache and an upstream source factory,
 * both read from providers. get goes through createProperties, which reads both providers and
 * passes the values to the static provide. provide calls PreloadModule and passes the result
 * through ProvidesChecks.checkNotNull. The static create builds an instance from the two
 * providers.
 */
package app;

import androidx.media3.datasource.cache.Cache;

import com.calmevan.preload.core.PreloadModule;

import javax.inject.Provider;

public final class ProvideCachedSourceFactoryFactory implements dagger.internal.Factory {
    private static int sSequence = 1;
    private static int sLastSequence;
    private final Provider<Cache> cacheProvider;
    private final Provider<UpstreamSource.Factory> builderProvider;

    @Override
    public Object get() {
        int cnt = 2 % 2;
        int next = sSequence + 5;
        sLastSequence = next % 128;
        if (next % 2 != 0) {
            createProperties();
            throw null;
        }
        return createProperties();
    }

    public ProvideCachedSourceFactoryFactory(Provider<Cache> cacheProvider, Provider<UpstreamSource.Factory> builderProvider) {
        this.cacheProvider = cacheProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * Each call reads fresh values from both providers, so this class caches no factory of its
     * own.
     */
    public CachedSource.Factory createProperties() {
        int cnt = 2 % 2;
        int next = sSequence + 91;
        sLastSequence = next % 128;
        if (next % 2 != 0) {
            provide(this.cacheProvider.get(), this.builderProvider.get());
            throw null;
        }
        return provide(this.cacheProvider.get(), this.builderProvider.get());
    }

    public static ProvideCachedSourceFactoryFactory create(Provider<Cache> cacheProvider, Provider<UpstreamSource.Factory> builderProvider) {
        int cnt = 2 % 2;
        ProvideCachedSourceFactoryFactory factory = new ProvideCachedSourceFactoryFactory(cacheProvider, builderProvider);
        sSequence = (sLastSequence + 113) % 128;
        return factory;
    }

    /**
     * Usable without an instance by callers that already hold a cache and an upstream factory.
     */
    public static CachedSource.Factory provide(Cache cache, UpstreamSource.Factory upstreamFactory) {
        int cnt = 2 % 2;
        int next = sSequence + 11;
        sLastSequence = next % 128;
        int parity = next % 2;
        CachedSource.Factory factory = ProvidesChecks.checkNotNull(PreloadModule.Companion.provideCachedSourceFactory(cache, upstreamFactory));
        if (parity != 0) {
            int unused = 27 / 0;
        }
        return factory;
    }
}
