package o

import timber.log.Timber

object DebugLogger {
    var enabled = false

    /**
     * Logs at info level under a fixed tag.
     */
    fun log(message: String) {
        Timber.tag("bill").i(message)
    }

    /**
     * Logs each line that [lines] builds, in order, under the same tag.
     */
    fun log(lines: () -> List<String>) {
        lines().forEach { log(it) }
    }
}
