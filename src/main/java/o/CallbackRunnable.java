/*
 * Wraps a callback and a payload so that running it later hands the payload's data to that
 * callback.
 */
package o;

public final class CallbackRunnable implements java.lang.Runnable {
    public final DeferredCallback callback;
    public final Payload payload;

    public CallbackRunnable(DeferredCallback deferredCallback, Payload payload) {
        this.callback = deferredCallback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.callback.deliver(this.payload.data);
    }
}
