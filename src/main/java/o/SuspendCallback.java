package o;

/**
 * Any result notifies the tracker's listener of completion. Cancellation does nothing.
 */
final class SuspendCallback implements AsyncResult.Listener {
    final RequestTracker tracker;

    @Override // o.AsyncResult.Listener
    public final void onResult(Object obj) {
        // the cast only checks the result type; the value is not used
        ResultValue resultValue = (ResultValue) obj;
        RequestTracker.listenerOf(this.tracker).notifyCompleted();
    }

    @Override // o.AsyncResult.Listener
    public final void onCancelled() {
    }

    SuspendCallback(RequestTracker requestTracker) {
        this.tracker = requestTracker;
    }
}
