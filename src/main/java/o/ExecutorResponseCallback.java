package o;

import java.util.concurrent.Executor;

/**
 * Passes successful responses to the listener through the executor until clear() runs.
 */
final class ExecutorResponseCallback implements ResponseCallback {
    private final Executor executor;
    private ClickableRecyclerView listener;
    private final Object lock;

    @Override // o.ResponseCallback
    public final void onComplete(Response response) {
        // Unsuccessful responses are dropped without notice.
        if (response.isSuccessful()) {
            // Only the null check holds the lock. The task is queued outside it, so clear() can
            // run before the task does.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new NotifyTask(this, response));
        }
    }

    @Override // o.ResponseCallback
    public final void clear() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    public ExecutorResponseCallback(Executor executor, ClickableRecyclerView clickableRecyclerView) {
        Object obj = new Object();
        this.lock = obj;
        this.executor = executor;
        this.listener = clickableRecyclerView;
    }

    // Accessors used by the notify task.
    static Object getLock(ExecutorResponseCallback callbackHolder) {
        return callbackHolder.lock;
    }

    static ClickableRecyclerView getListener(ExecutorResponseCallback callbackHolder) {
        return callbackHolder.listener;
    }
}
