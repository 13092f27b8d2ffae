/*
 * Success listener that ignores the Void result and calls onComplete on the stored handler.
 */
package o;

final class VoidSuccessListener implements SuccessCallback {
    final CompletionHandler callback;

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        this.callback.onComplete();
    }

    /**
     * The host argument is accepted but not stored.
     */
    VoidSuccessListener(ListenerHost host, CompletionHandler handler) {
        this.callback = handler;
    }
}
