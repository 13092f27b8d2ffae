/*
 * Drops messages below the mutable minLevel, using LogLevel's ordering, and passes the rest to the
 * subclass's write.
 */
package o

abstract class Logger(@JvmField var minLevel: LogLevel = LogLevel.INFO) {

    private fun shouldLog(level: LogLevel): Boolean {
        return minLevel <= level
    }

    abstract fun write(level: LogLevel, message: String)

    private fun logIfEnabled(level: LogLevel, message: String) {
        if (shouldLog(level)) {
            write(level, message)
        }
    }

    fun debug(message: String) {
        logIfEnabled(LogLevel.DEBUG, message)
    }

    fun info(message: String) {
        logIfEnabled(LogLevel.INFO, message)
    }

    fun error(message: String) {
        logIfEnabled(LogLevel.ERROR, message)
    }

    fun isEnabled(level: LogLevel): Boolean {
        return minLevel <= level
    }

    /**
     * The level is checked before lazyMessage runs, so the string is only built when it will be
     * written.
     */
    fun log(level: LogLevel, lazyMessage: () -> String) {
        if (isEnabled(level)) {
            val messageString = lazyMessage()
            logIfEnabled(level, messageString)
        }
    }
}
