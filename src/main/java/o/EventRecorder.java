/*
 * Declares a sink for timing spans, plain messages and errors with their cause.
 */
package o;

public interface EventRecorder {

    void recordDuration(long start, long end);

    void recordMessage(String message);

    void recordError(String message, Throwable error);
}
