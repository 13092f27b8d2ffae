/*
 * Comparable contract exposing a priority, a scheduled task, and whether updates are pending.
 */
package app;

public interface PendingAdapterUpdates extends Comparable {
    int getPriority();

    ScheduledTask getTask();

    boolean hasUpdates();
}
