/*
 * Sends info-level messages to Timber under one fixed tag.
 */
package o

import timber.log.Timber

object EventLogger {
    private const val BILL_TAG = "bill"

    var enabled = false

    fun log(message: String) {
        Timber.tag(BILL_TAG).i(message)
    }
}
