/*
 * Counts the entries under the process's own fd directory at most once per 30 calls or 30 seconds
 * and caches whether the count is below 800, returning the cached answer in between. When the
 * limit is reached it logs a level-5 message through the optional logger. All state is read and
 * written under the object's monitor.
 */
package app

import android.os.SystemClock
import java.io.File

// Rate-limited check of how many file descriptors the process has open.
internal object FileDescriptorGuard {
    private val fdDir = File("/proc/self/fd")
    /**
     * Starting at the threshold makes the very first call recount, since 30 >= 30.
     */
    private var checkCount = 30
    private var lastCheckTime = SystemClock.uptimeMillis()
    private var fdsAvailable = true

    fun checkFdCount(callback: DiagnosticsLogger?): Boolean {
        synchronized(this) {
            if (shouldRecheck()) {
                checkCount = 0
                lastCheckTime = SystemClock.uptimeMillis()
                // A directory that cannot be listed counts as zero entries, so the answer stays
                // true.
                val size = (fdDir.list() ?: emptyArray()).size
                fdsAvailable = size < 800
                if (!fdsAvailable && callback != null && callback.level() <= 5) {
                    callback.log("FileDescriptorCounter", 5, "Unable to allocate more hardware bitmaps. Number of used file descriptors: $size", null)
                }
            }
            return fdsAvailable
        }
    }

    private fun shouldRecheck(): Boolean = checkCount++ >= 30 || SystemClock.uptimeMillis() > lastCheckTime + 30000
}
