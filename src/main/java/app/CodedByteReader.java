/*
 * Wraps a byte array as a reader positioned at zero. Its limit method collapses the current
 * position into an accumulated offset. It also clears the pending limit and reports the old one.
 */
package app;

import com.google.android.gms.internal.cast.zzua;

final class CodedByteReader extends ParserBase {
    private int lastLimit;
    private int pendingLimit = Integer.MAX_VALUE;
    private final byte[] buffer;
    private int position;

    /**
     * Only the array is kept; position starts at zero regardless of the other arguments.
     */
    CodedByteReader(final byte[] buffer, final int off, final int len, final boolean externalBuffer, final ReaderOptions readerOptions) {
        super(null);
        this.buffer = buffer;
        this.position = 0;
    }

    // Clears the pending limit, folds the position into lastLimit and returns the previous pending limit.
    public final int recomputeLimit(final int newLimit) throws zzua {
        final int oldLimit = this.pendingLimit;
        this.pendingLimit = 0;
        // Example: position 5 with lastLimit 3 gives n = 8, so lastLimit becomes 8 and position
        // resets to 0. A sum of zero or less leaves position at that sum and sets lastLimit to 0.
        final int n = this.position + this.lastLimit;
        this.position = n;
        if (n > 0) {
            this.lastLimit = n;
            this.position = n - n;
        }
        else {
            this.lastLimit = 0;
        }
        return oldLimit;
    }
}
