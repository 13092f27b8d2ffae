package o;

/**
 * Receives an exception that a background task caught instead of throwing
 * (see CustomEventFieldCompanion.reportException).
 */
public interface ExceptionListener {
    void onException(Exception e);
}
