/*
 * Buffered output stream that can be pointed at a new target after it is closed. close marks the
 * stream closed, flushes, closes the target and rethrows the first error. replaceOutput then
 * installs a new target, resets the buffered byte count and marks the stream open again.
 */
package o;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ResettableBufferedOutputStream extends BufferedOutputStream {
    private boolean closed;

    public ResettableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ResettableBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    @Override
    public void close() throws IOException {
        this.closed = true;
        Throwable thrown = null;
        try {
            // The target is closed even when flush fails, and a flush error takes precedence over
            // a close error.
            flush();
        } catch (Throwable e) {
            thrown = e;
        }
        try {
            this.out.close();
        } catch (Throwable closeError) {
            if (thrown == null) {
                thrown = closeError;
            }
        }
        if (thrown != null) {
            ThrowableUtils.rethrow(thrown);
        }
    }

    // Reuses this stream for another target.
    public void replaceOutput(OutputStream output) {
        // close must have run first, so buffered bytes were already flushed to the old target
        // before count is reset.
        StateChecks.checkState(this.closed);
        this.out = output;
        this.count = 0;
        this.closed = false;
    }
}
