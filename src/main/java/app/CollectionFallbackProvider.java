/*
 * Dagger factory for MapFallback: get calls create, which takes one value from each of the three
 * providers and hands them to the static create, which constructs the result. newInstance only
 * wraps the providers, so nothing is resolved until get is called. Sharing of dependencies between
 * results depends on the Provider instances supplied.
 */
package app;

import javax.inject.Provider;

public final class CollectionFallbackProvider implements dagger.internal.Factory {
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private final Provider<PropertyBasedDeserializer> deserializerProvider;
    private final Provider<ProducerContext> contextProvider;
    private final Provider<ArraySerializer> serializerProvider;

    @Override
    public Object get() {
        int w = sequenceA + 21;
        sequenceB = w % 128;
        Object obj = create();
        if (w % 2 == 0) {
            int i = 28 / 0;
        }
        w = sequenceA + 69;
        sequenceB = w % 128;
        if (w % 2 == 0) {
            Object nothing = null;
            nothing.hashCode();
        }
        return obj;
    }

    public CollectionFallbackProvider(Provider<PropertyBasedDeserializer> provider, Provider<ProducerContext> provider2, Provider<ArraySerializer> provider3) {
        this.deserializerProvider = provider;
        this.contextProvider = provider2;
        this.serializerProvider = provider3;
    }

    public MapFallback create() {
        sequenceA = (sequenceB + 87) % 128;
        // Providers are queried once each per call, in deserializer, context, serializer order,
        // matching the static create's parameters.
        MapFallback create = create(this.deserializerProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
        if (sequenceA % 2 != 0) {
            int i = 38 / 0;
        }
        return create;
    }

    public static CollectionFallbackProvider newInstance(Provider<PropertyBasedDeserializer> provider, Provider<ProducerContext> provider2, Provider<ArraySerializer> provider3) {
        // Only stores the three providers; none of them is queried here.
        CollectionFallbackProvider collectionFallbackProvider = new CollectionFallbackProvider(provider, provider2, provider3);
        sequenceA = (sequenceB + 77) % 128;
        return collectionFallbackProvider;
    }

    public static MapFallback create(PropertyBasedDeserializer deserializer, ProducerContext callerContext, ArraySerializer serializer) {
        // Constructs a new MapFallback on each call with the three given values.
        MapFallback mapFallback = new MapFallback(deserializer, callerContext, serializer);
        sequenceB = (sequenceA + 103) % 128;
        return mapFallback;
    }
}
