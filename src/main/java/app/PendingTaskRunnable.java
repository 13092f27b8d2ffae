/*
 * Runs its PendingTask through PendingTask.runPending and, around that call, steps two static
 * counters kept modulo 128.
 */
package app;

public final class PendingTaskRunnable implements java.lang.Runnable {
    private static int postCallState;
    private static int preCallState = 1;
    public final PendingTask task;

    @Override
    public final void run() {
        int unused = 2 % 2;
        // From the starting values, the first run sets preCallState to 15 and postCallState to
        // 110, and the second run sets them to 125 and 92.
        int next = postCallState + 15;
        preCallState = next % 128;
        int parity = next % 2;
        PendingTask.runPending(task);
        int after = preCallState + 95;
        postCallState = after % 128;
        // Check inserted by the obfuscator; the counter arithmetic keeps this branch unreachable.
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public PendingTaskRunnable(PendingTask task) {
        this.task = task;
    }
}
