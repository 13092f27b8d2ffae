/*
 * Reads wall-clock time and the time elapsed since boot from the platform clocks.
 */
package app

import android.os.SystemClock

class SystemTimeSource : Clock {
    override fun currentTimeMillis() = System.currentTimeMillis()
    /**
     * Counts from boot, including time spent in deep sleep, and is not changed by wall-clock
     * adjustments.
     */
    override fun elapsedRealtime() = SystemClock.elapsedRealtime()
}
