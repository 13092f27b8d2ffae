package o;

/**
 * Access marker: its only use is as the parameter type of LogLevel's package constructor.
 */
final class LogLevelAccess {
    private LogLevelAccess() {
    }
}
