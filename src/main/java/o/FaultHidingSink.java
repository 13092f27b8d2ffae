/*
 * Wraps an okio Sink so that an IOException from write, flush or close goes to the onError
 * callback instead of being thrown. The first such failure sets the cancelled flag. From then on,
 * writes discard their bytes without touching the delegate.
 */
package o;

import java.io.EOFException;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class FaultHidingSink extends ForwardingSink {
    /**
     * Set on any caught IOException and never cleared; once set, write only skips bytes, while
     * flush and close still call the delegate.
     */
    private boolean cancelled;
    private final Function1<IOException, Unit> onError;

    public FaultHidingSink(Sink sink, Function1<? super IOException, Unit> onError) {
        super(sink);
        this.onError = (Function1<IOException, Unit>) onError;
    }

    @Override // okio.ForwardingSink, okio.Sink
    public void write(Buffer buffer, long j) throws EOFException {
        if (this.cancelled) {
            // Skipping consumes the j bytes from the caller's buffer, so it looks as if they were
            // written; e.g. a 512-byte write leaves the buffer 512 bytes shorter.
            buffer.skip(j);
            return;
        }
        try {
            super.write(buffer, j);
        } catch (IOException e) {
            // The flag is set before the callback runs, so if the callback writes again, that
            // write takes the skip path.
            this.cancelled = true;
            this.onError.invoke(e);
        }
    }

    @Override // okio.ForwardingSink, okio.Sink, java.io.Flushable
    public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.cancelled = true;
            this.onError.invoke(e);
        }
    }

    @Override // okio.ForwardingSink, java.io.Closeable, java.lang.AutoCloseable, okio.Sink
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.cancelled = true;
            this.onError.invoke(e);
        }
    }
}
