/*
 * Adapts a Kotlin Function1 to the ByteBufferBackedOutputStream interface: accept() hands the held
 * callback and the received value to FabricStickerFetch.cancel and advances two static counters
 * around that call.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class WebpTranscoderFactory implements ByteBufferBackedOutputStream {
    // Counters driving the obfuscated control flow.
    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * Public and final; set once by the constructor and passed along on every accept call.
     */
    public final Function1 callback;

    public WebpTranscoderFactory(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        int current;
        try {
            current = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 69;
        int index = step % 128;
        try {
            flowIndex = index;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        FabricStickerFetch.cancel(this.callback, t);
        // The counters are private, so the cancel call cannot change them; on a first call
        // flowIndex is 70, next is 125, and flowCounter becomes 125.
        int next = flowIndex + 55;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }
}
