/*
 * Builds Encoder objects from three injected providers. A call to get runs the instance create.
 * That method takes one NameBuffer, one Cache and one CollectionSerializer from the providers and
 * passes them to the static create overload, which constructs a new Encoder. The static factory
 * method wraps three providers in a new factory. Each method also rewrites the two static
 * counters, which all instances share with no locking.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EncoderFactory implements Factory {
    private final Provider<Cache> cacheProvider;
    private final Provider<NameBuffer> nameBufferProvider;
    private final Provider<CollectionSerializer> serializerProvider;
    // Counters driving the control-flow obfuscation branches.
    private static int flowSeed = 1;
    /**
     * Both counters stay between 0 and 127, because each update takes a non-negative sum modulo
     * 128.
     */
    private static int flowState;

    /**
     * The first parameter supplies the name buffer and the second the cache, which differs from
     * the order of the field declarations; the static create uses the same parameter order.
     */
    public EncoderFactory(Provider<NameBuffer> provider, Provider<Cache> provider2, Provider<CollectionSerializer> provider3) {
        this.nameBufferProvider = provider;
        this.cacheProvider = provider2;
        this.serializerProvider = provider3;
    }

    public static EncoderFactory create(Provider<NameBuffer> provider, Provider<Cache> provider2, Provider<CollectionSerializer> provider3) {
        EncoderFactory encoderFactory = new EncoderFactory(provider, provider2, provider3);
        int i = flowState + 57;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return encoderFactory;
        }
        int i2 = 63 / 0;
        return encoderFactory;
    }

    public static Encoder create(NameBuffer nameBuffer, Cache cache, CollectionSerializer collectionSerializer) {
        Encoder encoder = new Encoder(nameBuffer, cache, collectionSerializer);
        int i = flowState + 49;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return encoder;
        }
        Object obj = null;
        obj.hashCode();
        return encoder;
    }

    @Override
    public Object get() {
        int i = flowSeed;
        int i2 = i + 13;
        flowState = i2 % 128;
        int i5 = i2 % 2;
        Encoder create = create();
        int i3 = flowState + 49;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return create;
        }
        return create;
    }

    public Encoder create() {
        int i = flowState + 9;
        flowSeed = i % 128;
        int i2 = i % 2;
        Encoder create = create(this.nameBufferProvider.get(), this.cacheProvider.get(), this.serializerProvider.get());
        int i3 = flowState + 75;
        flowSeed = i3 % 128;
        if (i3 % 2 != 0) {
            return create;
        }
        Object obj = null;
        obj.hashCode();
        return create;
    }
}
