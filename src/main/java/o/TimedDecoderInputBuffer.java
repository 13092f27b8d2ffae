/*
 * Media3 decoder input buffer in normal replacement mode, with an extra timeUs field.
 */
package o;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimedDecoderInputBuffer extends DecoderInputBuffer {
    public long timeUs;

    public TimedDecoderInputBuffer() {
        super(1);
    }
}
