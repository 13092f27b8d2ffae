/*
 * Produces a MemoryCacheSettings object from three providers: bitmap memory cache params, encoded
 * memory cache params and a memory cache serializer. get calls createCache, which takes one value
 * from each provider in that order and hands them to the static build, which passes them to the
 * MemoryCacheSettings constructor. The static create wires the three providers into a new factory.
 * Two static counters, shared across instances, are rewritten on each call with a sum reduced
 * modulo 128.
 */
package internal;

import javax.inject.Provider;

public final class BitmapMemoryCacheFactory implements InstanceFactory {
    private static int stateA = 1;
    private static int stateB;
    /**
     * Stored by the constructor without being called; each createCache call asks each of the three
     * providers for one value.
     */
    private final Provider<DefaultBitmapMemoryCacheParamsSupplier> bitmapParamsProvider;
    private final Provider<DefaultEncodedMemoryCacheParamsSupplier> encodedParamsProvider;
    private final Provider<MemoryCacheSerializer> serializerProvider;

    public BitmapMemoryCacheFactory(Provider<DefaultBitmapMemoryCacheParamsSupplier> provider, Provider<DefaultEncodedMemoryCacheParamsSupplier> provider2, Provider<MemoryCacheSerializer> provider3) {
        this.bitmapParamsProvider = provider;
        this.encodedParamsProvider = provider2;
        this.serializerProvider = provider3;
    }

    @Override
    public Object get() {
        int i = stateB + 105;
        stateA = i % 128;
        int unused = i % 2;
        MemoryCacheSettings settings = createCache();
        int i2 = stateA + 33;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int unused2 = 41 / 0;
        }
        return settings;
    }

    public MemoryCacheSettings createCache() {
        int i = stateB;
        int i2 = i + 61;
        stateA = i2 % 128;
        // Both branches call build with the same three provider values; the parity of the counter
        // sum only decides which return path runs.
        if ((i2 % 2 == 0 ? 'G' : (char) 1) == 1) {
            return build(this.bitmapParamsProvider.get(), this.encodedParamsProvider.get(), this.serializerProvider.get());
        }
        MemoryCacheSettings build = build(this.bitmapParamsProvider.get(), this.encodedParamsProvider.get(), this.serializerProvider.get());
        try {
            Object obj = null;
            obj.hashCode();
            return build;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static BitmapMemoryCacheFactory create(Provider<DefaultBitmapMemoryCacheParamsSupplier> provider, Provider<DefaultEncodedMemoryCacheParamsSupplier> provider2, Provider<MemoryCacheSerializer> provider3) {
        BitmapMemoryCacheFactory bitmapMemoryCacheFactory = new BitmapMemoryCacheFactory(provider, provider2, provider3);
        // Example: with stateA at 1, (1 + 119) % 128 is 120, which becomes stateB.
        int i = (stateA + 119) % 128;
        stateB = i;
        return bitmapMemoryCacheFactory;
    }

    public static MemoryCacheSettings build(DefaultBitmapMemoryCacheParamsSupplier defaultBitmapMemoryCacheParamsSupplier, DefaultEncodedMemoryCacheParamsSupplier defaultEncodedMemoryCacheParamsSupplier, MemoryCacheSerializer serializer) {
        // Arguments go to the constructor in the order bitmap params, encoded params, serializer.
        MemoryCacheSettings usedDiskCacheSize = new MemoryCacheSettings(defaultBitmapMemoryCacheParamsSupplier, defaultEncodedMemoryCacheParamsSupplier, serializer);
        int i = (stateA + 91) % 128;
        stateB = i;
        return usedDiskCacheSize;
    }
}
