package o;

import com.google.android.gms.tasks.RuntimeExecutionException;

/**
 * Runs a continuation on the finished task and chains the task it returns into the same listener.
 */
final class ContinuationRunnable implements Runnable {
    final ContinuationListener style;
    final PendingTask task;

    @Override // java.lang.Runnable
    public final void run() {
        PendingTask next;
        try {
            next = (PendingTask) ContinuationListener.getContinuation(this.style).then(this.task);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ContinuationListener.getResultTask(this.style).setException((Exception) e.getCause());
                return;
            }
            ContinuationListener.getResultTask(this.style).setException(e);
            return;
        } catch (Exception e2) {
            ContinuationListener.getResultTask(this.style).setException(e2);
            return;
        }
        // A null continuation result is reported as a failure so the result task never stays
        // pending.
        if (next == null) {
            this.style.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // All three outcomes are registered so the result task completes however next ends.
        next.addOnSuccessListener(ListenerExecutors.executor, this.style);
        next.addOnFailureListener(ListenerExecutors.executor, this.style);
        next.addOnCanceledListener(ListenerExecutors.executor, this.style);
    }

    ContinuationRunnable(ContinuationListener continuationListener, PendingTask pendingTask) {
        this.style = continuationListener;
        this.task = pendingTask;
    }
}
