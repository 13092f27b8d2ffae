package app

import timber.log.Timber

object AppLogger {

    /**
     * With this default, logError always passes. The other calls pass only if their verbosity does
     * not exceed that of ERRORS.
     */
    var level: LogLevel = LogLevel.ERRORS

    fun logInfo(message: String, tag: String) {
        if (!isLoggable(LogLevel.INFO)) return
        Timber.tag(tag).i(message)
    }

    fun logDebug(message: String, tag: String) {
        if (!isLoggable(LogLevel.DEBUG)) return
        Timber.tag(tag).d(message)
    }

    fun logVerbose(message: String, tag: String) {
        if (!isLoggable(LogLevel.VERBOSE)) return
        Timber.tag(tag).v(message)
    }

    fun logError(message: String, tag: String) {
        if (!isLoggable(LogLevel.ERRORS)) return
        Timber.tag(tag).e(message)
    }

    // A message is logged when the configured level is at least as verbose as the required one
    private fun isLoggable(required: LogLevel): Boolean = level.verbosity() >= required.verbosity()
}
