/*
 * Runs two actions as one Runnable, first then second; if the first throws, the second never runs.
 */
package o;

public final class CombinedRunnable implements Runnable {
    public final PendingAction first;
    public final FollowUpAction second;

    public CombinedRunnable(PendingAction first, FollowUpAction second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        this.first.execute();
        this.second.execute();
    }
}
