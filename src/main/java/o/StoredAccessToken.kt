/*
 * Logger that forwards each message, and any throwable, to Android's Log at the matching level
 * under the tag Bugsnag.
 */
package o

import android.util.Log
import com.bugsnag.android.Logger as LogWriter

object StoredAccessToken : LogWriter {

    override fun e(msg: String) {
        Log.e("Bugsnag", msg)
    }

    /**
     * The throwable is passed on, so Logcat prints its stack trace beneath the message.
     */
    override fun e(msg: String, throwable: Throwable) {
        Log.e("Bugsnag", msg, throwable)
    }

    override fun w(msg: String) {
        Log.w("Bugsnag", msg)
    }

    override fun w(msg: String, throwable: Throwable) {
        Log.w("Bugsnag", msg, throwable)
    }

    override fun i(msg: String) {
        Log.i("Bugsnag", msg)
    }

    override fun d(msg: String) {
        Log.d("Bugsnag", msg)
    }

    override fun d(msg: String, throwable: Throwable) {
        Log.d("Bugsnag", msg, throwable)
    }
}
