package o

import android.os.SystemClock

/**
 * Provides a continuous monotonic clock that is not interrupted by phone suspension.
 */
class ElapsedClock @InjectableConstructor constructor() {
    /**
     * Get the current time in ms since the phone booted.
     */
    fun now(): Long = SystemClock.elapsedRealtime()
}
