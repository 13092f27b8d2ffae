package app;

import o.DecodeProducer$LocalImagesProgressiveDecoder;

/**
 * Cancellable bound to one decoder; cancel() hands it to the decoder's static
 * INotificationSideChannel hook.
 */
public final class DecoderCancelAction implements Cancellable {
    public final DecodeProducer$LocalImagesProgressiveDecoder decoder;
    // Call counters; their parity picks branches that fail on purpose.
    private static int sequence = 1;
    private static int lastSequence;

    public DecoderCancelAction(DecodeProducer$LocalImagesProgressiveDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void cancel() {
        // The decoder is passed along unchanged; there is no null check on it here.
        int i = lastSequence + 117;
        sequence = i % 128;
        if ((i % 2 == 0 ? 50 : 35) != 35) {
            DecodeProducer$LocalImagesProgressiveDecoder.INotificationSideChannel(this.decoder);
            int i2 = 62 / 0;
        } else {
            DecodeProducer$LocalImagesProgressiveDecoder.INotificationSideChannel(this.decoder);
        }
        int i3 = sequence + 69;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
