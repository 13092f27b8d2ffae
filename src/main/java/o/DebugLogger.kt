/*
 * Writes info-level messages to Timber under the tag "bill".
 */
package o

import timber.log.Timber

object DebugLogger {
    var enabled = false

    fun log(message: String) {
        Timber.tag("bill").i(message)
    }
}
