/*
 * Builds LambdaProducer instances for Dagger-style injection from four providers. get hands off to
 * createProducer, which reads the serializer, context, disk cache and callback providers and
 * passes their values to the static newProducer, the only place in this class that constructs a
 * LambdaProducer. The static create is a shortcut for the constructor. No producer is kept, so
 * each createProducer call yields a new one.
 */
package o;

import javax.inject.Provider;

public final class LambdaProducerFactory implements dagger.internal.Factory {
    /**
     * Each provider is read once per createProducer call, so every producer receives whatever its
     * provider returns at that moment.
     */
    private final Provider<Serializer> serializerProvider;
    private final Provider<ProducerContext> contextProvider;
    private final Provider<DiskCache> cacheProvider;
    private final Provider<Callback> callbackProvider;

    private static int counterA = 1;
    private static int counterB;

    /**
     * The return type is Object because the Factory interface is used raw; the value returned is
     * the LambdaProducer built by createProducer.
     */
    @Override
    public Object get() {
        boolean z = true;
        int counter = counterA + 119;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            z = false;
        }
        LambdaProducer createProducer;
        try {
            createProducer = createProducer();
        } catch (Exception e) {
            throw e;
        }
        if (z) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return createProducer;
    }

    /**
     * Only stores the providers, without calling get on any of them, so resolution is deferred to
     * createProducer.
     */
    public LambdaProducerFactory(Provider<Serializer> serializerProvider, Provider<ProducerContext> contextProvider, Provider<DiskCache> cacheProvider, Provider<Callback> callbackProvider) {
        this.serializerProvider = serializerProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.callbackProvider = callbackProvider;
    }

    public LambdaProducer createProducer() {
        int counter = counterB + 109;
        counterA = counter % 128;
        int i = counter % 2;
        // Arguments evaluate left to right, so the serializer, context, cache and callback
        // providers are resolved in that order; if one throws, the later ones are not called and
        // no producer is built.
        LambdaProducer newProducer = newProducer(this.serializerProvider.get(), this.contextProvider.get(), this.cacheProvider.get(), this.callbackProvider.get());
        counter = counterB + 3;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            return newProducer;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return newProducer;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A static shortcut for the constructor that returns a new factory on each call.
     */
    public static LambdaProducerFactory create(Provider<Serializer> serializerProvider, Provider<ProducerContext> contextProvider, Provider<DiskCache> cacheProvider, Provider<Callback> callbackProvider) {
        LambdaProducerFactory lambdaProducerFactory = new LambdaProducerFactory(serializerProvider, contextProvider, cacheProvider, callbackProvider);
        int i = counterA + 37;
        counterB = i % 128;
        if (i % 2 != 0) {
            i = 60;
        } else {
            i = 84;
        }
        if (i != 60) {
            return lambdaProducerFactory;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return lambdaProducerFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds the producer from values the caller already holds, skipping the providers; each call
     * constructs a new LambdaProducer.
     */
    public static LambdaProducer newProducer(Serializer serializer, ProducerContext producerContext, DiskCache diskCache, Callback callback) {
        LambdaProducer lambdaProducer = new LambdaProducer(serializer, producerContext, diskCache, callback);
        int i = counterA + 81;
        counterB = i % 128;
        int i1 = i % 2;
        return lambdaProducer;
    }
}
