/*
 * Forwards failed task outcomes to a FailureListener on a given executor until cancel clears the
 * listener. Successful and canceled outcomes are dropped. The lock guards the listener field, and
 * the static accessors let FailureNotifier reach the lock and listener when it runs.
 */
package app;

import java.util.concurrent.Executor;

final class FailureCompletionListener implements CompletionListener {
    private final Executor executor;
    private final Object lock = new Object();
    private FailureListener listener;

    public FailureCompletionListener(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(TaskOutcome outcome) {
        // Only an outcome that is neither successful nor canceled goes on to notification.
        if (outcome.isSuccessful() || outcome.isCanceled()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // Here the listener is only checked for null under the lock; the delivery itself happens
        // in FailureNotifier on the executor.
        this.executor.execute(new FailureNotifier(this, outcome));
    }

    static Object lockOf(FailureCompletionListener completionListener) {
        return completionListener.lock;
    }

    static FailureListener listenerOf(FailureCompletionListener completionListener) {
        return completionListener.listener;
    }
}
