/*
 * Keeps a byte array with a byte limit, a running total and a held-back excess. pushLimit installs
 * a new limit, clamps the total to it and holds back the overshoot, which the next push restores.
 * The constructor stores only the array.
 */
package o;

import com.google.android.gms.internal.measurement.zzkp;

final class ByteArrayReader extends InputReader {
    private final byte[] data;
    private int currentLimit = Integer.MAX_VALUE;
    private int totalRead;
    private int pendingLimit;

    ByteArrayReader(byte[] data, int pos, int limit, boolean shouldCopy, BrowseCardWithMultipleMovementGroupsEpoxyModelExternalSyntheticLambda0 parent) {
        super(null);
        this.data = data;
        this.totalRead = 0;
    }

    /**
     * Example: with total 10 and excess 0, pushLimit(6) leaves total 6 and excess 4, and a later
     * pushLimit(20) restores total 10 with excess 0. The first call returns Integer.MAX_VALUE.
     */
    public final int pushLimit(int byteLimit) throws zzkp {
        int oldLimit = this.currentLimit;
        this.currentLimit = byteLimit;
        this.totalRead += this.pendingLimit;
        if (this.totalRead > byteLimit) {
            this.pendingLimit = this.totalRead - byteLimit;
            this.totalRead -= this.pendingLimit;
        } else {
            this.pendingLimit = 0;
        }
        return oldLimit;
    }
}
