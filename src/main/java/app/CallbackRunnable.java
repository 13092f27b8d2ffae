/*
 * Adapts a CallbackHost to Runnable: each run passes the stored target to the static
 * CallbackHost.runCallback, so the callback fires on whichever thread or executor is given this
 * runnable.
 */
package app;

public final class CallbackRunnable implements Runnable {
    // Call counters; their parity picks the branch taken below.
    private static int cursor = 1;
    private static int scratch;
    /**
     * Set once in the constructor; this is the host whose callback every run triggers.
     */
    public final CallbackHost target;

    @Override // java.lang.Runnable
    public final void run() {
        int i = 2 % 2;
        int i2 = cursor + 5;
        scratch = i2 % 128;
        if (i2 % 2 != 0) {
            CallbackHost.runCallback(this.target);
            throw null;
        }
        CallbackHost.runCallback(this.target);
        int i3 = scratch + 97;
        cursor = i3 % 128;
        int i4 = i3 % 2;
    }

    public CallbackRunnable(CallbackHost callbackHost) {
        this.target = callbackHost;
    }
}
