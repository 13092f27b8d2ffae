/*
 * Callback for text messages, errors with their cause, and current/total progress counts.
 */
package o;

public interface ProgressListener {
    void onMessage(String message);

    void onError(String message, Throwable error);

    void onProgress(long current, long total);
}
