/*
 * Logging contract at debug, warning and error levels, some with throwables.
 */
package app;

public interface LogWriter {
    void logDebug(String message);

    void logWarning(String message, Throwable throwable);

    void logError(String message);

    void logError(String message, Throwable throwable);
}
