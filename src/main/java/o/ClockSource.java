/*
 * Singleton TimeSource that reads each of its three clocks directly from the platform on every
 * call, so no reading is cached.
 */
package o;

import android.os.SystemClock;

public class ClockSource implements TimeSource {
    private static final ClockSource INSTANCE = new ClockSource();

    @Override // o.TimeSource
    public final long elapsedRealtime() {
        // Milliseconds since boot, including deep sleep, so the value is unaffected by wall-clock
        // changes.
        return SystemClock.elapsedRealtime();
    }

    @Override // o.TimeSource
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override // o.TimeSource
    public final long nanoTime() {
        // Only differences between two readings carry meaning; the absolute value has no fixed
        // origin.
        return System.nanoTime();
    }

    public static TimeSource getInstance() {
        return INSTANCE;
    }

    /**
     * Private so getInstance is the only way to get one.
     */
    private ClockSource() {
    }
}
