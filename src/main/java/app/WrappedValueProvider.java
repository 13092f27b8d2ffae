/*
 * Factory that assembles a WrappedValue from six injected dependencies. get() calls create(),
 * which takes one value from each provider per call and passes them to the static build(), where
 * the WrappedValue constructor is called with the same argument order. of() and the public
 * constructor only store the providers. Since build() is static, code holding the six values can
 * construct a WrappedValue without providers. The static counters are shared by all instances.
 */
package app;

import shared.PlatformType;

import javax.inject.Provider;

/**
 * <p>This class provides an instance of {@link WrappedValue} class.</p>
 */
public final class WrappedValueProvider implements dagger.internal.Factory {
    private final Provider<ValueProducer<ProducedState>> producer;
    private final Provider<MapSerializer> mapSerializer;
    private final Provider<ExternalReader> external;
    private final Provider<OverflowHandler> overflow;
    private final Provider<PojoSource> pojo;
    /**
     * Supplies the PlatformType given to WrappedValue as its sixth and last argument.
     */
    private final Provider<PlatformType> collectionSerializer;
    // Call counters; their parity selects the branch taken on each call.
    private static int tick = 1;
    private static int tock = 0;

    public WrappedValue create() {
        try {
            int i = tock + 9;
            tick = i % 128;
            int i2 = i % 2;
            // Providers are queried left to right in field order; if one throws, the later ones
            // are not asked and nothing is built.
            WrappedValue instance = build(producer.get(), mapSerializer.get(), external.get(), overflow.get(), pojo.get(), collectionSerializer.get());
            int i3 = tick + 93;
            tock = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return instance;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    /**
     * Arguments go to the constructor unchanged and in the same order, so any reordering here must
     * match the WrappedValue constructor.
     */
    public static WrappedValue build(ValueProducer<ProducedState> producer, MapSerializer mapSerializer, ExternalReader external, OverflowHandler overflow, PojoSource pojo, PlatformType collectionSerializer) {
        try {
            WrappedValue wrappedValue = new WrappedValue(producer, mapSerializer, external, overflow, pojo, collectionSerializer);
            int i = tick + 89;
            tock = i % 128;
            if (i % 2 != 0) {
                int i2 = 4 / 0;
            }
            return wrappedValue;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    public static WrappedValueProvider of(Provider<ValueProducer<ProducedState>> provider, Provider<MapSerializer> provider2, Provider<ExternalReader> provider3, Provider<OverflowHandler> provider4, Provider<PojoSource> provider5, Provider<PlatformType> provider6) {
        WrappedValueProvider wrappedValueProvider = new WrappedValueProvider(provider, provider2, provider3, provider4, provider5, provider6);
        int i = tock + 119;
        tick = i % 128;
        int i2 = i % 2;
        return wrappedValueProvider;
    }

    /**
     * Providers are stored without null checks, so a null one surfaces only when create() calls
     * get() on it.
     */
    public WrappedValueProvider(Provider<ValueProducer<ProducedState>> producer, Provider<MapSerializer> mapSerializer, Provider<ExternalReader> external, Provider<OverflowHandler> overflow, Provider<PojoSource> pojo, Provider<PlatformType> collectionSerializer) {
        this.producer = producer;
        this.mapSerializer = mapSerializer;
        this.external = external;
        this.overflow = overflow;
        this.pojo = pojo;
        this.collectionSerializer = collectionSerializer;
    }

    @Override
    public Object get() {
        try {
            // Same step as in create(): tick + 27 taken modulo 128, e.g. tick 1 gives tock 28.
            int i = tick + 27;
            tock = i % 128;
            WrappedValue value;
            if (i % 2 != 0) {
                Object[] objArr = null;
                value = create();
                int length = objArr.length;
            } else {
                value = create();
            }
            int i4 = tick + 55;
            tock = i4 % 128;
            int i5 = i4 % 2;
            return value;
        } catch (NullPointerException e) {
            throw e;
        }
    }
}
