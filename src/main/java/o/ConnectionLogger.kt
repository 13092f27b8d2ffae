/*
 * Sends every message to Android's debug log under its tag.
 */
package o

import android.util.Log

object ConnectionLogger : LogSink {
    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
