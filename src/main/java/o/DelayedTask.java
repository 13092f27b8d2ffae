/*
 * Runs a task on the main looper after a delay, using one Handler shared by every DelayedTask.
 * schedule cancels any pending post before posting the runnable again, and scheduledTime records
 * when the post was made, with zero meaning nothing is pending.
 */
package o;

import android.os.Handler;

abstract class DelayedTask {
    /**
     * Shared by all instances and created lazily; volatile so the unlocked read in getHandler sees
     * a fully published Handler.
     */
    private static volatile Handler handler;
    private final ServiceContext environment;
    private final java.lang.Runnable runnable;
    private volatile long scheduledTime;

    public abstract void onRun();

    DelayedTask(ServiceContext dependencies) {
        Checks.checkNotNull(dependencies);
        this.environment = dependencies;
        this.runnable = new DelayedTaskRunnable(this, dependencies);
    }

    /**
     * Double-checked locking: the fast path skips the lock once the Handler exists, and the second
     * check inside the lock stops two threads from each creating one.
     */
    private final Handler getHandler() {
        Handler result;
        Handler current = handler;
        if (current != null) {
            return current;
        }
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new TaskHandler(this.environment.getContext().getMainLooper());
            }
            result = handler;
        }
        return result;
    }

    /**
     * Clears the pending marker; the time argument is not used.
     */
    static void resetScheduledTime(DelayedTask delayedTask, long time) {
        delayedTask.scheduledTime = 0;
    }

    final void cancel() {
        this.scheduledTime = 0;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long delay) {
        cancel();
        // A negative delay leaves the task cancelled and unscheduled.
        if (delay >= 0) {
            this.scheduledTime = this.environment.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, delay)) {
                this.environment.getLogger().logChannel().log("Failed to schedule delayed post. time", Long.valueOf(delay));
            }
        }
    }

    public final boolean isScheduled() {
        return this.scheduledTime != 0;
    }
}
