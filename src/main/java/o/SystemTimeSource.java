/*
 * Implements TimeSource with the settable wall clock and the monotonic clock that counts since
 * boot, deep sleep included.
 */
package o;

import android.os.SystemClock;

public final class SystemTimeSource implements TimeSource {
    @Override
    public long wallTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
