package o;

/**
 * Receives the error that a timeout reports.
 */
public interface TimeoutTarget {
    void onError(Throwable error);
}
