/*
 * Declares logging a value with an event type and message, clearing, and access to a button view.
 */
package o;

public interface SessionReporter {
    RepsAndWeightsButtonView buttonView();

    void clear();

    void log(long value, SessionEvent.Type type, String message);
}
