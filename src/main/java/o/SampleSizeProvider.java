/*
 * Dagger factory for getSampleSize. create stores four providers. get calls createSize, which
 * resolves the ThrottlingProducer, asArraySerializer, CloseableBitmap and readExternal
 * dependencies and passes them to newSize. newSize constructs a new getSampleSize on each call.
 * Two static counters shared by all instances are advanced modulo 128 as these methods run.
 */
package o;

import javax.inject.Provider;

public final class SampleSizeProvider implements dagger.internal.Factory {
    // Rolling counters; on some parities the methods deliberately fault.
    private static int sequence = 1;
    private static int lastSequence = 0;
    /**
     * Provider of a parameterized ThrottlingProducer; its type argument must match the first
     * parameter of newSize.
     */
    private final Provider<ThrottlingProducer<setStreamSize>> producerProvider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<CloseableBitmap> bitmapProvider;
    private final Provider<readExternal> externalProvider;

    @Override
    public Object get() {
        // On a first call, with sequence at 1, i is 108 and lastSequence becomes 108.
        int i = sequence + 107;
        lastSequence = i % 128;
        getSampleSize size = createSize();
        if (i % 2 != 0) {
            int trap = 67 / 0;
        }
        return size;
    }

    /**
     * Provider order here matches create and the getSampleSize constructor; the distinct types
     * keep a swap from compiling.
     */
    public SampleSizeProvider(Provider<ThrottlingProducer<setStreamSize>> provider, Provider<asArraySerializer> provider2, Provider<CloseableBitmap> provider3, Provider<readExternal> provider4) {
        this.producerProvider = provider;
        this.serializerProvider = provider2;
        this.bitmapProvider = provider3;
        this.externalProvider = provider4;
    }

    public getSampleSize createSize() {
        // Reads lastSequence written by get: with it at 108, i is 189, so sequence becomes 61.
        int i = lastSequence + 81;
        sequence = i % 128;
        // Each dependency is fetched anew on every call, in field order.
        getSampleSize size = newSize(this.producerProvider.get(), this.serializerProvider.get(), this.bitmapProvider.get(), this.externalProvider.get());
        // With lastSequence still 108, the sum is 181, so sequence becomes 53.
        int i2 = lastSequence + 73;
        sequence = i2 % 128;
        return size;
    }

    /**
     * Builds the factory only; no provider is called here.
     */
    public static SampleSizeProvider create(Provider<ThrottlingProducer<setStreamSize>> provider, Provider<asArraySerializer> provider2, Provider<CloseableBitmap> provider3, Provider<readExternal> provider4) {
        SampleSizeProvider sampleSizeProvider = new SampleSizeProvider(provider, provider2, provider3, provider4);
        int i = sequence + 1;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            int trap = 10 / 0;
        }
        return sampleSizeProvider;
    }

    /**
     * Static constructor call that takes the four dependencies directly, with no providers
     * involved.
     */
    public static getSampleSize newSize(ThrottlingProducer<setStreamSize> producer, asArraySerializer serializer, CloseableBitmap bitmap, readExternal external) {
        getSampleSize size = new getSampleSize(producer, serializer, bitmap, external);
        int i = sequence + 91;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return size;
    }
}
