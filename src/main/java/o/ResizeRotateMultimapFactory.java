/*
 * Dagger-style factory that builds a MultimapsMapMultimap1 from a ResizeAndRotateProducer provider
 * and a LongSource provider. get() calls the instance createMultimap(), which reads both providers
 * and passes them to the static createMultimap. Two static counters shared by every method change
 * on each call. get(), the instance createMultimap and the static create throw, by null or by
 * division by zero, depending on the parity of a counter plus a constant. The static
 * createMultimap never throws.
 */
package o;

public final class ResizeRotateMultimapFactory implements dagger.internal.Factory {
    // Call counters; their parity decides whether a call throws.
    private static int counterA = 0;
    private static int counterB = 1;
    private final javax.inject.Provider<ResizeAndRotateProducer> producerProvider;
    private final javax.inject.Provider<LongSource> longProvider;

    public MultimapsMapMultimap1 createMultimap() {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 93;
        counterB = i3 % 128;
        // When counterA is odd the sum is even, so this branch throws, and the providers have
        // already been read.
        if (i3 % 2 == 0) {
            createMultimap(this.producerProvider.get(), this.longProvider.get());
            throw null;
        }
        MultimapsMapMultimap1 createMultimap = createMultimap(this.producerProvider.get(), this.longProvider.get());
        return createMultimap;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 17;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            MultimapsMapMultimap1 createMultimap = createMultimap();
            int i3 = 45 / 0;
            return createMultimap;
        }
        MultimapsMapMultimap1 createMultimap2 = createMultimap();
        // Take counterA 0 and counterB 1 on entry. counterA becomes 18, the instance call sets
        // counterB to 111 and the static call sets it to 91. Then 91 + 55 = 146 is even, so the
        // result is returned.
        int i4 = counterB + 55;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            return createMultimap2;
        }
        throw null;
    }

    public ResizeRotateMultimapFactory(javax.inject.Provider<ResizeAndRotateProducer> provider, javax.inject.Provider<LongSource> provider2) {
        this.producerProvider = provider;
        this.longProvider = provider2;
    }

    public static ResizeRotateMultimapFactory create(javax.inject.Provider<ResizeAndRotateProducer> provider, javax.inject.Provider<LongSource> provider2) {
        ResizeRotateMultimapFactory multimapFactory = new ResizeRotateMultimapFactory(provider, provider2);
        int i = counterA + 95;
        counterB = i % 128;
        // With counterA at its initial 0 the sum is 95, which is odd, so the factory is returned.
        // An odd counterA throws NullPointerException.
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return multimapFactory;
    }

    public static MultimapsMapMultimap1 createMultimap(ResizeAndRotateProducer resizeAndRotateProducer, LongSource longSource) {
        int i = 2 % 2;
        MultimapsMapMultimap1 multimapsMapMultimap1 = new MultimapsMapMultimap1(resizeAndRotateProducer, longSource);
        int i2 = counterA + 73;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return multimapsMapMultimap1;
    }
}
