/*
 * Forwards results to a callback on an executor until cancelled: dispatch() checks under the lock
 * that a callback is still set, then posts a DispatchRunnable carrying this dispatcher and the
 * result, and cancel() clears the callback under the same lock.
 */
package app;

import java.util.concurrent.Executor;

final class ExecutorCallbackDispatcher implements CallbackDispatcher {
    private final Executor executor;
    private ResultCallback callback;
    private final Object lock = new Object();

    @Override
    public final void dispatch(DispatchResult result) {
        ResultCallback current;
        synchronized (this.lock) {
            current = this.callback;
            if (current == null) {
                return;
            }
        }
        // Posted outside the lock, so the executor never runs while the lock is held; a cancel()
        // that lands after the check above does not stop this post.
        this.executor.execute(new DispatchRunnable(this, result));
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }

    public ExecutorCallbackDispatcher(Executor executor, ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * Package-level accessors; getCallback() reads the field without taking the lock.
     */
    static Object getLock(ExecutorCallbackDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static ResultCallback getCallback(ExecutorCallbackDispatcher dispatcher) {
        return dispatcher.callback;
    }
}
