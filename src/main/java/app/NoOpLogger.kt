package app

/**
 * Constructed at level NONE and never writes anything.
 */
public class NoOpLogger : Logger(LogLevel.NONE) {

    // Discards every message.
    public override fun log(level: LogLevel, str: String) {
    }
}
