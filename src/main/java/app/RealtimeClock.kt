/*
 * Injectable wrapper for the monotonic since-boot clock, which counts deep sleep.
 */
package app

import android.os.SystemClock

class RealtimeClock @InjectConstructor constructor() {
    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
