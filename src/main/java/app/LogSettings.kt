package app

import android.util.Log

/**
 * The app-wide log mode read by the planted debug tree (LoggingTree): debug builds log every
 * priority, release builds drop verbose and debug output. The mode can be switched at any time;
 * the tree reads it again on every message.
 */
object LogSettings : LogLevelProvider {

    enum class LogMode(val minLevel: Int) {
        DEBUG_LOGS(Log.VERBOSE),
        RELEASE_LOGS(Log.INFO)
    }

    @Volatile
    private var logMode: LogMode = LogMode.RELEASE_LOGS

    fun setLogMode(mode: LogMode) {
        logMode = mode
    }

    override fun minLevel(): Int = logMode.minLevel
}
