/*
 * Tracks a byte buffer with a position, a limit and a pending value that starts at
 * Integer.MAX_VALUE. Each consume call hands back the previous pending value, sets it to zero and
 * moves the position into the limit.
 */
package o;

import com.google.android.gms.internal.wearable.zzcq;

final class StreamsKt extends accessgetCurrentPendingCallcp {
    private int limit;
    private int pending = Integer.MAX_VALUE;
    private final byte[] buffer;
    private int position;

    StreamsKt(byte[] buffer, int offset, int length, boolean flag, isYourSchedule schedule) {
        super(null);
        this.buffer = buffer;
        this.position = 0;
    }

    // Returns the pending value and folds the position into the limit.
    public final int consume(int value) throws zzcq {
        int oldPending = this.pending;
        this.pending = 0;
        // For example, with position 3 and limit 5 the total is 8, so limit becomes 8 and position
        // drops to 0; a total of zero or less sets limit to 0 and leaves that total as the
        // position.
        int total = this.position + this.limit;
        this.position = total;
        if (total > 0) {
            this.limit = total;
            this.position = total - total;
        } else {
            this.limit = 0;
        }
        return oldPending;
    }
}
