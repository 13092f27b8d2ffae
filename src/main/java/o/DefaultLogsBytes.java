package o;

/**
 * The shared default LogsBytes (LogsBytes.DEFAULT). LogsBytes declares no members, so there is
 * nothing to implement.
 */
final class DefaultLogsBytes implements LogsBytes {
}
