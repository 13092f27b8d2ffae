/*
 * Maps each input object to the result of LocalImageDecoderAction.create, paired with the
 * LocalImageDecoder captured at construction.
 */
package app;

public final class LocalImageDecodeMapper implements ResultMapper {
    public final LocalImageDecoder decoder;
    // Call counters; their parity selects the guarded throws.
    private static int sequence = 0;
    private static int nextSequence = 1;

    public LocalImageDecodeMapper(LocalImageDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final Object apply(Object obj) {
        int i = sequence;
        int i2 = i + 67;
        nextSequence = i2 % 128;
        // Either branch calls the same factory with the stored decoder and the unchanged input.
        if ((i2 % 2 == 0 ? 16 : 'b') != 16) {
            return LocalImageDecoderAction.create(this.decoder, obj);
        }
        DecodeRequestBuilder create = LocalImageDecoderAction.create(this.decoder, obj);
        int length = ((Object[]) null).length;
        return create;
    }
}
