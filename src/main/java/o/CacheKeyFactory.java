/*
 * Builds CacheKey objects for Dagger from four injected providers. get() calls createKey(), which
 * resolves the producer, result propagation, producer context and serializer providers and passes
 * the four values to the static buildKey(). buildKey() constructs the CacheKey. create() is the
 * static way to obtain a factory wrapping the providers. No key is cached, so every successful
 * get() resolves all four providers again and returns a new CacheKey.
 */
package o;

import javax.inject.Provider;

public final class CacheKeyFactory implements dagger.internal.Factory {
    private static int sState = 1;
    private static int sNextState;
    /**
     * The four provider fields are assigned once in the constructor and read on every createKey()
     * call, in declaration order.
     */
    private final Provider<PartialDiskCacheProducer> producerProvider;
    private final Provider<ResultPropagation> resultsProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<KeySerializer> serializerProvider;

    public CacheKeyFactory(Provider<PartialDiskCacheProducer> providerR1, Provider<ResultPropagation> providerR2, Provider<SettableProducerContext> providerR3, Provider<KeySerializer> providerR4) {
        this.producerProvider = providerR1;
        this.resultsProvider = providerR2;
        this.contextProvider = providerR3;
        this.serializerProvider = providerR4;
    }

    @Override
    public Object get() {
        try {
            int i = (sState + 25) % 128;
            sNextState = i;
            if (i % 2 == 0) {
                return createKey();
            }
            CacheKey createKey = createKey();
            try {
                Object obj = null;
                obj.hashCode();
                return createKey;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public CacheKey createKey() {
        int i = sState + 121;
        sNextState = i % 128;
        int i2 = i % 2;
        // The argument order must stay aligned with buildKey's parameters and the CacheKey
        // constructor: producer, results, context, serializer.
        CacheKey buildKey = buildKey(this.producerProvider.get(), this.resultsProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
        i = (sNextState + 75) % 128;
        sState = i;
        if (i % 2 != 0) {
            return buildKey;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return buildKey;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Static counterpart of the constructor; it only wraps the providers and resolves none of
     * them, so no dependency is created until get() runs.
     */
    public static CacheKeyFactory create(Provider<PartialDiskCacheProducer> providerR1, Provider<ResultPropagation> providerR2, Provider<SettableProducerContext> providerR3, Provider<KeySerializer> providerR4) {
        CacheKeyFactory cacheKeyFactory = new CacheKeyFactory(providerR1, providerR2, providerR3, providerR4);
        int i = (sNextState + 27) % 128;
        sState = i;
        int i2 = i % 2;
        return cacheKeyFactory;
    }

    /**
     * Takes already resolved values, which lets code that holds the dependencies build a key
     * without going through providers.
     */
    public static CacheKey buildKey(PartialDiskCacheProducer partialDiskCacheProducer, ResultPropagation results, SettableProducerContext settableProducerContext, KeySerializer serializer) {
        try {
            CacheKey cacheKey = new CacheKey(partialDiskCacheProducer, results, settableProducerContext, serializer);
            int i = (sNextState + 21) % 128;
            sState = i;
            if (i % 2 != 0) {
                return cacheKey;
            }
            try {
                int i2 = 47 / 0;
                return cacheKey;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }
}
