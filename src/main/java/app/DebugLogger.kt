/*
 * A singleton Logger that sends each tagged message to Android's debug log.
 */
package app

import android.util.Log

object DebugLogger : Logger {

    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
