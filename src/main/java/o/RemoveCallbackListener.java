/*
 * Completion hook that removes one calibration callback from its owner registry's callback
 * collection once an operation finishes, whatever status is reported.
 */
package o;

final class RemoveCallbackListener implements CompletionListener {
    final CallbackRegistry owner;
    final CalibrationCallback callback;

    @Override
    public final void onComplete(CompletionStatus status) {
        // The status is ignored, so the callback is removed on every completion.
        CallbackRegistry.getCallbacks(this.owner).remove(this.callback);
    }

    RemoveCallbackListener(CallbackRegistry owner, CalibrationCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
