/*
 * Turns incoming media timestamps into adjusted microseconds by adding one offset, fixed when the
 * first sample is stored so that sample maps to the configured first sample timestamp.
 * adjustTimestamp() takes 90 kHz ticks, picks the 33-bit wrap nearest the previous sample and
 * converts to microseconds before storeTimestamp() adds the offset. All state is guarded by the
 * object's monitor, and threads may block in waitUntilInitialized() until the first
 * storeTimestamp() sets the offset and calls notifyAll(). The value -9223372036854775807L marks an
 * unset offset, an unset last sample or an unset input.
 */
package o;

import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

public final class TimestampAdjuster {
    /**
     * Holds the start time given to waitUntilInitialized() with canInitialize true; only
     * storeTimestamp() on that same thread can read it.
     */
    private final ThreadLocal<Long> threadLocalTimestamp = new ThreadLocal<>();

    private long firstSampleTimestamp;
    private long lastSampleTimestamp;
    private long timestampOffset;


    public TimestampAdjuster(long firstSampleTimestamp) {
        reset(firstSampleTimestamp);
    }

    public void waitUntilInitialized(boolean canInitialize, long timestamp, long timeoutMs) throws InterruptedException, TimeoutException {
        synchronized (this) {
            CountingMemoryCacheEntry.findIgnoreUnknownProperties(this.firstSampleTimestamp == 9223372036854775806L);
            if (!isInitialized()) {
                if (!canInitialize) {
                    long remainingMs = timeoutMs;
                    long elapsedMs = 0;
                    while (!isInitialized()) {
                        // A zero timeout waits with no limit; otherwise each wait is shortened by
                        // the measured time already spent, e.g. a 100 ms timeout with 40 ms
                        // elapsed waits at most 60 ms more.
                        if (timeoutMs == 0) {
                            wait();
                        } else {
                            CountingMemoryCacheEntry.findIgnoreUnknownProperties(remainingMs > 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            wait(remainingMs);
                            elapsedMs += SystemClock.elapsedRealtime() - elapsedRealtime;
                            if (elapsedMs >= timeoutMs && !isInitialized()) {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("TimestampAdjuster failed to initialize in ");
                                stringBuilder.append(timeoutMs);
                                stringBuilder.append(" milliseconds");
                                throw new TimeoutException(stringBuilder.toString());
                            }
                            remainingMs = timeoutMs - elapsedMs;
                        }
                    }
                } else {
                    // This caller will initialize the offset itself through storeTimestamp(), so
                    // it does not wait.
                    this.threadLocalTimestamp.set(Long.valueOf(timestamp));
                }
            }
        }
    }


    public long getFirstSampleTimestamp() {
        long timestamp;
        synchronized (this) {
            timestamp = this.firstSampleTimestamp;
            // Long.MAX_VALUE and 9223372036854775806L are reported as -9223372036854775807L rather
            // than as real times.
            if (timestamp == Long.MAX_VALUE || timestamp == 9223372036854775806L) {
                timestamp = -9223372036854775807L;
            }
        }
        return timestamp;
    }


    public long getLastSampleTimestamp() {
        long firstSampleTimestamp;
        synchronized (this) {
            firstSampleTimestamp = this.lastSampleTimestamp != -9223372036854775807L ? this.lastSampleTimestamp + this.timestampOffset : getFirstSampleTimestamp();
        }
        return firstSampleTimestamp;
    }

    public long getTimestampOffset() {
        long offset;
        synchronized (this) {
            offset = this.timestampOffset;
        }
        return offset;
    }


    public void reset(long timestamp) {
        synchronized (this) {
            this.firstSampleTimestamp = timestamp;
            // A first sample time of Long.MAX_VALUE starts out initialized with offset 0, so
            // timestamps pass through unchanged; any other value waits for the first stored
            // sample.
            this.timestampOffset = this.firstSampleTimestamp == Long.MAX_VALUE ? 0 : -9223372036854775807L;
            this.lastSampleTimestamp = -9223372036854775807L;
        }
    }

    public long adjustTimestamp(long pts) {
        synchronized (this) {
            if (pts == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            if (this.lastSampleTimestamp != -9223372036854775807L) {
                // Pick whichever 33-bit wraparound of the timestamp lies closest to the last one.
                long usToPts = usToPts(this.lastSampleTimestamp);
                // Example: a last sample at 8589934000 ticks and pts 100 give wrapCount 1 and
                // candidates 100 and 8589934692; the latter is only 692 ticks away and is kept.
                long wrapCount = (4294967296L + usToPts) / 8589934592L;
                long previousWrap = ((-1 + wrapCount) * 8589934592L) + pts;
                pts += wrapCount * 8589934592L;
                if (Math.abs(previousWrap - usToPts) < Math.abs(pts - usToPts)) {
                    pts = previousWrap;
                }
            }
            return storeTimestamp(ptsToUs(pts));
        }
    }



    public long storeTimestamp(long timestamp) {
        synchronized (this) {
            if (timestamp == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            if (!isInitialized()) {
                long startTimestamp = this.firstSampleTimestamp;
                // 9223372036854775806L defers the start time to the value this thread passed to
                // waitUntilInitialized().
                if (startTimestamp == 9223372036854775806L) {
                    startTimestamp = CountingMemoryCacheEntry.ProtoBufTypeBuilder(this.threadLocalTimestamp.get()).longValue();
                }
                // E.g. a start of 0 and a first timestamp of 5000 give offset -5000, so that
                // sample maps to 0 and a later 6000 maps to 1000.
                this.timestampOffset = startTimestamp - timestamp;
                notifyAll();
            }
            this.lastSampleTimestamp = timestamp;
            long adjusted = timestamp + this.timestampOffset;
            return adjusted;
        }
    }


    public boolean isInitialized() {
        boolean z;
        synchronized (this) {
            z = this.timestampOffset != -9223372036854775807L;
        }
        return z;
    }

    public static long ptsToUs(long pts) {
        // Integer division truncates: 90000 ticks give 1000000 us, and 1 tick gives 11 us.
        return (pts * 1000000) / 90000;
    }


    public static long toWrappedPts(long us) {
        return usToPts(us) % 8589934592L;
    }

    public static long usToPts(long us) {
        return (us * 90000) / 1000000;
    }
}
