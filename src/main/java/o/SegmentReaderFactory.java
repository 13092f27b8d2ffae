/*
 * A Dagger factory that builds a SegmentReader from three Providers. get() calls createReader(),
 * which reads each Provider once and passes the results to the static newInstance(). Each method
 * also rewrites two static counters, shared by all instances, modulo 128.
 */
package o;

import javax.inject.Provider;

public final class SegmentReaderFactory implements dagger.internal.Factory {
    private static int counterPrimary = 1;
    private static int counterSecondary;
    private final Provider<ByteSegment> segmentProvider;
    private final Provider<ThrowableHolder> throwableHolderProvider;
    private final Provider<CollectionSerializer> serializerProvider;

    @Override
    public Object get() {
        // Traced from a fresh factory made by create(): there i = 1 + 21 = 22 updates only
        // counterSecondary, so here i = 1 + 31 = 32, counterSecondary becomes 32, and since 32 is
        // even the first branch calls createReader().
        int i = counterPrimary + 31;
        counterSecondary = i % 128;
        SegmentReader segmentReader;
        if (i % 2 == 0) {
            segmentReader = createReader();
        } else {
            segmentReader = createReader();
            ((Object) null).hashCode();
        }
        int i2 = counterPrimary + 123;
        counterSecondary = i2 % 128;
        int parity = i2 % 2;
        return segmentReader;
    }

    public SegmentReaderFactory(Provider<ByteSegment> segmentProvider,
            Provider<ThrowableHolder> throwableHolderProvider, Provider<CollectionSerializer> serializerProvider) {
        this.segmentProvider = segmentProvider;
        this.throwableHolderProvider = throwableHolderProvider;
        this.serializerProvider = serializerProvider;
    }

    public SegmentReader createReader() {
        // Continuing the trace, i = 32 + 33 = 65 sets counterPrimary, and newInstance sets
        // counterSecondary to 102. That makes i2 = 195 and counterPrimary 67, and since 195 is odd
        // the reader is returned at once.
        int i = counterSecondary + 33;
        counterPrimary = i % 128;
        int parity = i % 2;
        SegmentReader segmentReader = newInstance(segmentProvider.get(), throwableHolderProvider.get(),
                serializerProvider.get());
        int i2 = counterSecondary + 93;
        counterPrimary = i2 % 128;
        if (i2 % 2 != 0) {
            return segmentReader;
        }
        ((Object) null).hashCode();
        return segmentReader;
    }

    public static SegmentReaderFactory create(Provider<ByteSegment> segmentProvider,
            Provider<ThrowableHolder> throwableHolderProvider, Provider<CollectionSerializer> serializerProvider) {
        SegmentReaderFactory segmentReaderFactory = new SegmentReaderFactory(segmentProvider,
                throwableHolderProvider, serializerProvider);
        int i = counterPrimary + 21;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            int trap = 88 / 0;
            return segmentReaderFactory;
        }
        return segmentReaderFactory;
    }

    /**
     * Builds the reader directly from resolved dependencies. In the trace, i = 65 + 37 = 102,
     * which is even, so the reader is returned from the first branch.
     */
    public static SegmentReader newInstance(ByteSegment byteSegment, ThrowableHolder throwableHolder,
            CollectionSerializer collectionSerializer) {
        SegmentReader segmentReader = new SegmentReader(byteSegment, throwableHolder, collectionSerializer);
        int i = counterPrimary + 37;
        counterSecondary = i % 128;
        if (i % 2 == 0) {
            return segmentReader;
        }
        ((Object) null).hashCode();
        return segmentReader;
    }
}
