/*
 * Dagger factory for CacheWriteTask. get() calls createCache(), which resolves all six providers
 * and passes their values to the static newCache, which constructs the task. The constructor and
 * the static create take providers by position, in the order initializer, cache store,
 * RequireKotlin, cache ordering, playback-time event, partner config. That order matches
 * newCache's parameters, not the field declaration order. Every method updates two static counters
 * that all instances share.
 */
package o;

public final class WriteDataIntoCacheProvider implements dagger.internal.Factory {
    // Branch state updated on every call; some parities take the throwing paths.
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor's
     * assignments fix which provider goes where.
     */
    private final javax.inject.Provider<AccessTokenInitializer> initializerProvider;
    private final javax.inject.Provider<PartnerConfig> partnerConfigProvider;
    private final javax.inject.Provider<PlaybackTimeEvent> playbackTimeEventProvider;
    private final javax.inject.Provider<CacheOrdering> cacheOrderingProvider;
    private final javax.inject.Provider<RequireKotlin> requireKotlinProvider;
    private final javax.inject.Provider<CacheStore> cacheStoreProvider;

    public WriteDataIntoCacheProvider(javax.inject.Provider<AccessTokenInitializer> provider, javax.inject.Provider<CacheStore> provider2, javax.inject.Provider<RequireKotlin> provider3, javax.inject.Provider<CacheOrdering> provider4, javax.inject.Provider<PlaybackTimeEvent> provider5, javax.inject.Provider<PartnerConfig> provider6) {
        this.initializerProvider = provider;
        this.cacheStoreProvider = provider2;
        this.requireKotlinProvider = provider3;
        this.cacheOrderingProvider = provider4;
        this.playbackTimeEventProvider = provider5;
        this.partnerConfigProvider = provider6;
    }

    @Override
    public Object get() {
        int i = flowState + 57;
        flowCounter = i % 128;
        int i2 = i % 2;
        CacheWriteTask cache = createCache();
        // Each counter update adds a fixed step to the other counter and keeps the remainder
        // modulo 128, so both stay within 0..127.
        int i3 = flowCounter + 95;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return cache;
    }

    public CacheWriteTask createCache() {
        int i = flowState + 81;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Providers are resolved left to right in newCache's parameter order, with fresh values on
        // each call; if any provider throws, no task is built.
        CacheWriteTask newCache = newCache(this.initializerProvider.get(), this.cacheStoreProvider.get(), this.requireKotlinProvider.get(), this.cacheOrderingProvider.get(), this.playbackTimeEventProvider.get(), this.partnerConfigProvider.get());
        int i3 = flowCounter + 7;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newCache;
    }

    public static WriteDataIntoCacheProvider create(javax.inject.Provider<AccessTokenInitializer> provider, javax.inject.Provider<CacheStore> provider2, javax.inject.Provider<RequireKotlin> provider3, javax.inject.Provider<CacheOrdering> provider4, javax.inject.Provider<PlaybackTimeEvent> provider5, javax.inject.Provider<PartnerConfig> provider6) {
        // Arguments pass straight to the constructor; the six provider types all differ, so
        // reordering them is a compile error rather than a silent miswiring.
        WriteDataIntoCacheProvider writeDataIntoCacheProvider = new WriteDataIntoCacheProvider(provider, provider2, provider3, provider4, provider5, provider6);
        int i = flowState + 31;
        flowCounter = i % 128;
        int i2 = i % 2;
        return writeDataIntoCacheProvider;
    }

    public static CacheWriteTask newCache(AccessTokenInitializer accessTokenInitializer, CacheStore cacheStore, RequireKotlin requireKotlin, CacheOrdering cacheOrdering, PlaybackTimeEvent playbackTimeEvent, PartnerConfig partnerConfig) {
        CacheWriteTask task = new CacheWriteTask(accessTokenInitializer, cacheStore, requireKotlin, cacheOrdering, playbackTimeEvent, partnerConfig);
        int i = flowCounter + 7;
        flowState = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return task;
    }
}
