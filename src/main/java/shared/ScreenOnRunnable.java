/*
 * Runnable that, when run, passes its stored ScreenStateCallback and SimpleScreenOnReceiver to the
 * static SimpleScreenOnReceiver.handleScreenOn. Both fields are final and set only by the
 * constructor, so one instance always forwards the same pair.
 */
package shared;

import com.calmevan.receivers.SimpleScreenOnReceiver;

public final class ScreenOnRunnable implements Runnable {
    /**
     * Static counters shared by all instances; every update is reduced modulo 128, keeping them
     * within 0 to 127.
     */
    private static int counter = 1;
    private static int otherCounter;
    public final ScreenStateCallback callback;
    public final SimpleScreenOnReceiver receiver;

    @Override
    public final void run() {
        int step = 2 % 2;
        step = otherCounter + 27;
        counter = step % 128;
        if (step % 2 == 0) {
            SimpleScreenOnReceiver.handleScreenOn(this.callback, this.receiver);
            ((Object) null).hashCode();
            throw null;
        }
        SimpleScreenOnReceiver.handleScreenOn(this.callback, this.receiver);
        step = counter + 39;
        otherCounter = step % 128;
        if (!(step % 2 == 0)) {
            step = 99 / 0;
        }
    }

    public ScreenOnRunnable(ScreenStateCallback callback, SimpleScreenOnReceiver simpleScreenOnReceiver) {
        this.callback = callback;
        this.receiver = simpleScreenOnReceiver;
    }
}
