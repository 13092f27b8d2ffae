/*
 * Builds ByteBufferRef objects for injection: get() calls create(), which resolves a
 * ReferenceSource and an ExternalSource from their providers and hands them, with the serializer
 * provider itself, to the static createRef. Because the serializer goes in as a Provider,
 * ByteBufferRef receives it unresolved. newInstance is a static alternative to the constructor.
 * The two static counters are shared by every instance and every static method, and each update
 * keeps them in 0..127.
 */
package o;

import javax.inject.Provider;

public final class ByteBufferRefProvider implements dagger.internal.Factory {
    // Rolling counters; their parity picks the branches below that throw.
    private static int phase;
    private static int stepCount = 1;

    private final Provider<ReferenceSource> referenceProvider;
    private final Provider<PayloadSerializer> serializerProvider;

    private final Provider<ExternalSource> externalProvider;

    public ByteBufferRefProvider(Provider<ReferenceSource> referenceProvider,
        Provider<PayloadSerializer> serializerProvider,
        Provider<ExternalSource> externalProvider) {
        this.referenceProvider = referenceProvider;
        this.serializerProvider = serializerProvider;
        this.externalProvider = externalProvider;
    }

    @Override
    public Object get() {
        int next = phase + 19;
        stepCount = next % 128;
        ByteBufferRef ref = create();
        // By now create() and createRef have rewritten stepCount. On a first call from phase 0 it
        // is 111, so next is 234 and phase becomes 106.
        next = stepCount + 123;
        phase = next % 128;
        if (next % 2 != 0) {
            int failure = 15 / 0;
        }
        return ref;
    }

    public static ByteBufferRefProvider newInstance(
        Provider<ReferenceSource> referenceProvider,
        Provider<PayloadSerializer> serializerProvider,
        Provider<ExternalSource> attributionRequestProvider) {
        ByteBufferRefProvider provider = new ByteBufferRefProvider(referenceProvider, serializerProvider,
            attributionRequestProvider);
        int next = stepCount + 77;
        phase = next % 128;
        if (next % 2 != 0) {
            int failure = 81 / 0;
        }
        return provider;
    }

    public static ByteBufferRef createRef(
        ReferenceSource reference,
        Provider<PayloadSerializer> serializerProvider,
        ExternalSource attributionRequest) {
        ByteBufferRef ref = new ByteBufferRef(reference,
            serializerProvider,
            attributionRequest);
        int next = phase + 111;
        stepCount = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return ref;
    }

    public ByteBufferRef create() {
        int next = phase + 103;
        stepCount = next % 128;
        // Both providers are asked for a value on every call, and nothing here caches the
        // resulting ByteBufferRef.
        ByteBufferRef ref = createRef(
            referenceProvider.get(),
            serializerProvider,
            externalProvider.get());
        if (next % 2 == 0) {
            int failure = 10 / 0;
        }
        return ref;
    }
}
