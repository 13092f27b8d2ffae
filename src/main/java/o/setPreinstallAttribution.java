/*
 * Subclass of setPhoneNumber that holds a byte array and three int counters. resetPending hands
 * back the pending value and moves a positive running total into lastSum.
 */
package o;

import com.google.android.gms.internal.cast.zzpj;

final class setPreinstallAttribution
extends setPhoneNumber {
    private int lastSum;
    private final byte[] bytes;
    private int pending;
    private int running;

    setPreinstallAttribution(byte[] arrby, int n, int n2, boolean bl, setOaidData setOaidData2) {
        super(null);
        // pending starts at Integer.MAX_VALUE, so the first resetPending returns that value; later
        // calls return 0.
        this.pending = Integer.MAX_VALUE;
        this.bytes = arrby;
        this.running = 0;
    }

    // Returns the previous pending value, clears it and folds the running total into lastSum.
    public final int resetPending(int n) throws zzpj {
        n = this.pending;
        this.pending = 0;
        // Example: running 5 plus lastSum 3 gives 8, so lastSum becomes 8 and running 0. A sum of
        // 0 or less sets lastSum to 0 and leaves running holding that sum.
        int n2 = this.running + this.lastSum;
        this.running = n2;
        if (n2 > 0) {
            this.lastSum = n2;
            this.running = 0;
        } else {
            this.lastSum = 0;
        }
        return n;
    }
}
