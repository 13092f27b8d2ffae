/*
 * Holds a byte buffer and hands out a pending size through advance, resetting its counters as it
 * does so.
 */
package o;

import com.google.android.gms.internal.play_billing.zzff;

final class ClassDetailSection extends scanIndexed_bzxtMww {
    private final byte[] buffer;
    /**
     * Starts at Integer.MAX_VALUE and advance clears it to zero, so only the first advance returns
     * that value and every later one returns 0.
     */
    private int pendingSize = Integer.MAX_VALUE;
    private int position;
    private int totalSize;

    ClassDetailSection(byte[] buffer, int offset, int length, boolean flag, convertVariance variance) {
        super(null);
        this.buffer = buffer;
        this.totalSize = 0;
    }

    // Returns the previous pending size; a positive running total is moved into position.
    public final int advance(int i) throws zzff {
        // The argument is overwritten before it is read, so the value a caller passes has no
        // effect on the result.
        i = this.pendingSize;
        this.pendingSize = 0;
        this.totalSize += this.position;
        if (this.totalSize > 0) {
            this.position = this.totalSize;
            this.totalSize = 0;
        } else {
            this.position = 0;
        }
        return i;
    }
}
