/*
 * A Runnable that resets the scheduler's queue and then submits the held work, so the work goes
 * into the queue after the reset.
 */
package o;

final class CameraOptions implements Runnable {
    final WorkScheduler target;
    final ScheduledWork arg;

    @Override
    public final void run() {
        WorkScheduler.queueOf(this.target).reset();
        WorkScheduler.queueOf(this.target).submit(this.arg);
    }

    CameraOptions(WorkScheduler scheduler, ScheduledWork work) {
        this.target = scheduler;
        this.arg = work;
    }
}
