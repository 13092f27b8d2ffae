/*
 * Contract for a transfer that can open, close, or open while reporting progress to a Callback.
 */
package app;

public interface Transfer {
    void close();

    void open();

    void open(Callback callback) throws java.io.IOException, java.lang.InterruptedException;

    public interface Callback {
        void onProgress(long current, long total, float fraction);
    }
}
