/*
 * Runnable that delivers a fixed time, captured at construction, to onTime on its target each time
 * it is run.
 */
package shared;

final class RunnableCallback implements Runnable {
    final TimedCallback target;
    final long time;

    @Override
    public final void run() {
        this.target.onTime(this.time);
    }

    RunnableCallback(TimedCallback target, long time) {
        this.target = target;
        this.time = time;
    }
}
