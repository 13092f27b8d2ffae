package o

import android.util.Log

object TaggedLog {
    /**
     * Each call is gated by Log.isLoggable, so output depends on the tag's configured level. By
     * default, DEBUG messages are dropped.
     */
    @JvmStatic
    public fun debug(tag: String, msg: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, msg)
        }
    }

    @JvmStatic
    public fun warn(tag: String, msg: String) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg)
        }
    }

    @JvmStatic
    public fun warn(tag: String, msg: String, throwable: Throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg, throwable)
        }
    }

    @JvmStatic
    public fun error(tag: String, msg: String) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg)
        }
    }

    @JvmStatic
    public fun error(tag: String, msg: String, throwable: Throwable) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg, throwable)
        }
    }
}
