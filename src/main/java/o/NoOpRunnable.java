/*
 * Provides a single shared Runnable whose run does nothing.
 */
package o;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable  INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {}

    @Override
    public final void run() { }
}
