/*
 * Adapts a Decoder to the Cancelable interface: cancel() passes the held decoder to the static
 * Decoder.cancel.
 */
package o;

public final class DecoderCanceller implements Cancelable {
    private static int sequence = 1;
    private static int lastSequence = 0;
    public final Decoder decoder;

    public DecoderCanceller(Decoder decoder) {
        this.decoder = decoder;
    }

    @Override // o.Cancelable
    public final void cancel() {
        // On the first call lastSequence is 0, so this is 67, and sequence becomes 67.
        int i = lastSequence + 67;
        sequence = i % 128;
        boolean z = i % 2 == 0;
        Decoder current = this.decoder;
        if (z) {
            Decoder.cancel(current);
            throw null;
        }
        Decoder.cancel(current);
    }
}
