package o;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a stream and reports a fixed large number of available bytes (1 << 30)
 * until the end of the wrapped stream is reached.
 */

final class BoundedInputStream extends InputStream {
    private final InputStream wrapped;
    private int available;

    public BoundedInputStream(final InputStream wrapped) {
        this.wrapped = wrapped;
        // 1 << 30 is 1,073,741,824, so callers see data as available before any read.
        this.available = 1 << 30;
    }

    @Override
    public int read() throws IOException {
        return this.onRead(this.wrapped.read());
    }

    @Override
    public int read(final byte[] buffer) throws IOException {
        return this.onRead(this.wrapped.read(buffer));
    }

    @Override
    public int read(final byte[] buffer, final int byteOffset, final int byteCount)
            throws IOException {
        return this.onRead(this.wrapped.read(buffer, byteOffset, byteCount));
    }

    @Override
    public long skip(final long byteCount) throws IOException {
        // Bypasses onRead, so reaching the end by skipping leaves available unchanged.
        return this.wrapped.skip(byteCount);
    }

    @Override
    public int available() {
        // Never asks the wrapped stream; only the fixed value or 0 is reported.
        return this.available;
    }

    @Override
    public void close() throws IOException {
        this.wrapped.close();
    }

    /**
     * Results pass through unchanged. Only -1 changes state, and available never goes back up.
     */
    private int onRead(final int result) {
        if (result == -1) {
            // end of stream reached: nothing more is available
            this.available = 0;
        }
        return result;
    }
}
