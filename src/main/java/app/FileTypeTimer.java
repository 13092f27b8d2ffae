/*
 * Schedules and cancels a delayed task on the host's handler, and clears the session's active flag
 * when stopped.
 */
package app;

final class FileTypeTimer {
    private PendingTask mainHandler;
    final FitFileHost host;

    final void stop() {
        this.host.onTimerStopped();
        if (this.mainHandler != null) {
            // This only removes a task that start has posted. If start never ran, there is nothing
            // to cancel.
            FitFileHost.getHandler(this.host).removeCallbacks(this.mainHandler);
        }
        // The active flag is cleared whether or not a task was pending.
        this.host.session.getState().active.set(false);
    }

    final void start(long time) {
        TrialPeriod period = this.host.session.getTrialPeriod();
        this.mainHandler = new PendingTask(this, period.getStart(), time);
        // The delay is fixed at 2000 ms. The time argument goes into the task, not into the delay.
        FitFileHost.getHandler(this.host).postDelayed(this.mainHandler, 2000);
    }

    FileTypeTimer(FitFileHost host) {
        this.host = host;
    }
}
