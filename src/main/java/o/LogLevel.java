package o;

/**
 * The private no-argument constructor means instances are created only through the LogLevelAccess
 * constructor.
 */
final class LogLevel {
    private LogLevel() {
    }

    // Constructor reachable from other classes through an access marker type.
    LogLevel(LogLevelAccess access) {
    }
}
