/*
 * Wraps a runnable so the thread running it is first reset to priority 0, the Android default.
 */
package o;

final class PriorityRunnable implements Runnable {
    private final Runnable runnable;

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(0);
        this.runnable.run();
    }

    public PriorityRunnable(Runnable runnable, int column) {
        this.runnable = runnable;
    }
}
