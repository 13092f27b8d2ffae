/*
 * LogWriter set to level NONE whose log override discards every message.
 */
package o

class FilterOutSingleStringCallables : LogWriter(LogLevel.NONE) {
    override fun log(level: LogLevel, message: String) {
        /* No-op */
    }
}
