/*
 * Dagger factory producing a new Utf8Decoder from a TextSource on each get(). The instance
 * createDecoder() fetches a TextSource from the injected provider and passes it to the static
 * createDecoder(TextSource), which constructs the decoder; of() wraps a provider in a new factory.
 * Two static counters are stepped mod 128 around each step, and in every method but the
 * constructor a parity test chooses between returning and throwing.
 */
package o;

public final class Utf8DecoderProvider implements dagger.internal.Factory {
    // Counters that only feed the guard branches below
    private static int guardCounter;
    private static int guardIndex = 1;
    private final javax.inject.Provider<TextSource> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first get(), 0+3 sets guardIndex to 3, createDecoder() then leaves guardCounter at
        // 96, and 96+69 = 165 is odd, so the decoder is returned.
        int i2 = guardCounter + 3;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        Utf8Decoder createDecoder = createDecoder();
        int i4 = guardCounter + 69;
        guardIndex = i4 % 128;
        // On an even sum the decoder already built is not returned.
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createDecoder;
    }

    public Utf8DecoderProvider(javax.inject.Provider<TextSource> provider) {
        this.textProvider = provider;
    }

    public Utf8Decoder createDecoder() {
        int i = 2 % 2;
        int i2 = guardIndex + 1;
        guardCounter = i2 % 128;
        Utf8Decoder decodeSplitUTF8;
        // Both branches fetch a source and build a decoder; an odd sum throws right after, and an
        // odd second sum throws before the return.
        if (i2 % 2 != 0) {
            decodeSplitUTF8 = createDecoder(this.textProvider.get());
            int i4 = 12 / 0;
        } else {
            decodeSplitUTF8 = createDecoder(this.textProvider.get());
        }
        int i3 = guardIndex + 93;
        guardCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return decodeSplitUTF8;
    }

    public static Utf8DecoderProvider of(javax.inject.Provider<TextSource> provider) {
        int i = 2 % 2;
        Utf8DecoderProvider utf8DecoderProvider = new Utf8DecoderProvider(provider);
        int i2 = guardCounter + 73;
        guardIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return utf8DecoderProvider;
    }

    public static Utf8Decoder createDecoder(TextSource textSource) {
        int i = 2 % 2;
        Utf8Decoder decodeSplitUTF8 = new Utf8Decoder(textSource);
        int i2 = guardIndex + 15;
        guardCounter = i2 % 128;
        // From guardIndex 3 on a first get(), 3+15 = 18 is even, so the new decoder is returned.
        if (i2 % 2 != 0) {
            int i3 = 63 / 0;
        }
        return decodeSplitUTF8;
    }
}
