/*
 * Runs a Runnable soon or after a given delay.
 */
package app;

public interface Scheduler {
    void post(java.lang.Runnable runnable);

    void postDelayed(long delay, java.lang.Runnable runnable);
}
