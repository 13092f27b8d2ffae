/*
 * Contract for scheduling a Runnable and later withdrawing that same Runnable.
 */
package o;

public interface Scheduler {
    void schedule(Runnable runnable);

    void unschedule(Runnable runnable);
}
