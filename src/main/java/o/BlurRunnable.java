/*
 * Captures a timestamp and, when run later, passes it to the transition's drawTime.
 */
package o;

final class BlurRunnable implements Runnable
{
    final long time;
    final TimedTransition transition;

    BlurRunnable(final TimedTransition transition, final long time) {
        this.transition = transition;
        this.time = time;
    }

    @Override
    public final void run() {
        this.transition.drawTime(this.time);
    }
}
