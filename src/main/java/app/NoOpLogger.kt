/*
 * A logger created at LogLevel.NONE whose write override ignores both the level and the text.
 */
package app

public class NoOpLogger : LevelLogger(LogLevel.NONE) {

    // Discards every message.
    public override fun write(level: LogLevel, str: String) {
    }
}
