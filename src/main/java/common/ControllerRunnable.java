/*
 * Deferred call: running it passes holder.values, read at run time, to controller.cancel. Both
 * references are fixed in the constructor.
 */
package common;

public final class ControllerRunnable implements Runnable {
    public final Controller controller;
    public final ValueHolder holder;

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.cancel(this.holder.values);
    }

    public ControllerRunnable(Controller controller, ValueHolder holder) {
        this.controller = controller;
        this.holder = holder;
    }
}
