/*
 * Supplies ExternalTypeHandler$ExtTypedProperty objects from three injected providers. get calls
 * createProperty, which takes one value from each provider and passes them to bind, a static
 * wrapper around the constructor. create builds the supplier itself. The static counters are
 * written on each call.
 */
package o;

import javax.inject.Provider;

public final class TypeProperty implements ObjectSupplier {
    // Call counters; their parity selects the branches below.
    private static int seed = 1;
    /**
     * seed is never assigned in this class and keeps its value of 1; every method writes slot, but
     * none reads it.
     */
    private static int slot;
    private final Provider<ErrorThrowingDeserializer> deserializer;
    private final Provider<DeserializerHolder> deserializerHolder;
    private final Provider<PropertyNameResolver> nameResolver;

    /**
     * Order is holder, name resolver, deserializer, matching both bind and the constructor call;
     * keep them aligned.
     */
    public TypeProperty(Provider<DeserializerHolder> provider, Provider<PropertyNameResolver> provider2, Provider<ErrorThrowingDeserializer> provider3) {
        this.deserializerHolder = provider;
        this.nameResolver = provider2;
        this.deserializer = provider3;
    }

    public ExternalTypeHandler$ExtTypedProperty createProperty() {
        // With seed fixed at 1, i is always 70, which is even, so the block below is skipped and
        // the second bind call runs.
        int i = seed + 69;
        slot = i % 128;
        if (i % 2 != 0) {
            ExternalTypeHandler$ExtTypedProperty bind = bind(this.deserializerHolder.get(), this.nameResolver.get(), this.deserializer.get());
            int i1 = 74 / 0;
            return bind;
        }
        // Each provider's get is called once per property, in holder, resolver, deserializer
        // order.
        ExternalTypeHandler$ExtTypedProperty bind2 = bind(this.deserializerHolder.get(), this.nameResolver.get(), this.deserializer.get());
        int i2 = seed + 115;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return bind2;
    }

    public static TypeProperty create(Provider<DeserializerHolder> provider, Provider<PropertyNameResolver> provider2, Provider<ErrorThrowingDeserializer> provider3) {
        TypeProperty typeProperty = new TypeProperty(provider, provider2, provider3);
        int i = seed + 39;
        slot = i % 128;
        int i2 = i % 2;
        return typeProperty;
    }

    public static ExternalTypeHandler$ExtTypedProperty bind(DeserializerHolder holder, PropertyNameResolver resolver, ErrorThrowingDeserializer deserializer) {
        // Arguments reach the constructor unchanged and in the same order.
        ExternalTypeHandler$ExtTypedProperty externalTypeHandler$ExtTypedProperty = new ExternalTypeHandler$ExtTypedProperty(holder, resolver, deserializer);
        int i = seed + 21;
        slot = i % 128;
        int i2 = i % 2;
        return externalTypeHandler$ExtTypedProperty;
    }

    @Override
    public Object get() {
        // seed is 1, so slot becomes 110; nothing here depends on that value.
        int i = seed + 109;
        slot = i % 128;
        int i2 = i % 2;
        ExternalTypeHandler$ExtTypedProperty createProperty = createProperty();
        int i3 = seed + 1;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return createProperty;
    }
}
