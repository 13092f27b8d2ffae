package app

import android.util.Log

/**
 * The billing code's own log. [isEnabled] is set by BillingLoggingInitializer (a debug build, or
 * the flag file); the top-level log functions write only while it is set.
 */
object BillingLogger {
    @JvmStatic
    var isEnabled: Boolean = false

    @JvmStatic
    fun setLoggingEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    @JvmStatic
    fun log(message: String) {
        Log.d("BillingLogger", message)
    }
}
