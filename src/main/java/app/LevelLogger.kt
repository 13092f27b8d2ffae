/*
 * Filters messages against a minimum level that can be changed at runtime, and passes each message
 * that compares at or above it to the subclass's write; debug, info and error fix the level.
 */
package app

abstract class LevelLogger(
    @JvmField var minLevel: LogLevel = LogLevel.INFO
) {
    private fun isEnabled(level: LogLevel): Boolean = minLevel <= level

    private fun logIfEnabled(level: LogLevel, message: String) {
        if (isEnabled(level)) {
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

    fun isEnabledFor(level: LogLevel): Boolean {
        return minLevel <= level
    }

    /**
     * The lambda runs only when the level passes, so messages for filtered levels are never built.
     */
    fun log(level: LogLevel, message: () -> String) {
        if (isEnabledFor(level)) {
            logIfEnabled(level, message())
        }
    }

    abstract fun write(level: LogLevel, message: String)
}
