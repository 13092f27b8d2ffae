/*
 * Lock-free arithmetic on an AtomicLong that counts requested amounts. Long.MAX_VALUE is treated
 * as unbounded and sticky: neither add nor produced changes it. Both methods retry compareAndSet
 * until no other thread has changed the value between the read and the write.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

public final class SnapHelper {
    /**
     * Returns the value from before the addition; the sum saturates at Long.MAX_VALUE through
     * addCap.
     */
    public static long add(AtomicLong atomicLong, long j) {
        long j2;
        do {
            j2 = atomicLong.get();
            if (j2 == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(j2, addCap(j2, j)));
        return j2;
    }

    public static long produced(AtomicLong atomicLong, long j) {
        long j2;
        long j3;
        do {
            j2 = atomicLong.get();
            if (j2 == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // Subtracting more than is held gives a negative value. That case is reported through
            // RxJavaPlugins.onError and clamped to 0, and the new value is returned.
            j3 = j2 - j;
            if (j3 < 0) {
                io.reactivex.plugins.RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + j3));
                j3 = 0;
            }
        } while (!atomicLong.compareAndSet(j2, j3));
        return j3;
    }

    /**
     * With non-negative inputs, a negative sum can only come from overflow; for example,
     * Long.MAX_VALUE - 1 plus 5 wraps negative and returns Long.MAX_VALUE.
     */
    public static long addCap(long j, long j2) {
        long j3 = j + j2;
        if (j3 < 0) {
            return Long.MAX_VALUE;
        }
        return j3;
    }
}
