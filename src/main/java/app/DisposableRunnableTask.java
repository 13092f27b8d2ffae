/*
 * Each call() runs the action once and then submits this same task to the executor again, so the
 * action repeats until disposal. The Future of each resubmission goes into secondaryFuture, and
 * primaryFuture is filled from outside through setPrimaryFuture. Disposal swaps the shared
 * DISPOSED marker into both slots. From then on, any Future offered to a disposed slot is
 * cancelled instead of stored. runner records which thread is running the action, so that
 * cancelling does not interrupt the thread doing the disposal.
 */
package app;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import o.dispatchVisibilityChanged;
import o.getCommonClassInfo;
import o.setAvgLeftPedalSmoothness;

// Runs the action and resubmits itself to the executor; dispose() cancels the pending futures.
final class DisposableRunnableTask implements Callable, setAvgLeftPedalSmoothness {
    /**
     * A sentinel compared only by identity. It is stored in a slot to mark that slot as disposed
     * and is never run.
     */
    static final FutureTask<Void> DISPOSED = new FutureTask(dispatchVisibilityChanged.getCertificatePinner, null);
    final AtomicReference<Future<?>> primaryFuture = new AtomicReference();
    final java.lang.Runnable action;
    final ExecutorService executor;
    /**
     * Set for the length of one action run and cleared afterwards, on both the normal path and the
     * failure path.
     */
    Thread runner;
    final AtomicReference<Future<?>> secondaryFuture = new AtomicReference();

    @Override
    public Object call() throws Exception {
        return execute();
    }

    DisposableRunnableTask(java.lang.Runnable action, ExecutorService executor) {
        this.action = action;
        this.executor = executor;
    }

    public Void execute() throws Exception {
        try {
            this.runner = Thread.currentThread();
            this.action.run();
            // The task resubmits itself only after the action returns normally. If the action
            // throws, the catch block skips this line and the chain of runs stops.
            setSecondaryFuture(this.executor.submit(this));
            this.runner = null;
        } catch (Throwable ex) {
            this.runner = null;
            // The Throwable is handed to getCommonClassInfo.setIconSize, and execute then returns
            // null.
            getCommonClassInfo.setIconSize(ex);
        }
        return null;
    }

    @Override
    public void dispose() {
        FutureTask futureTask = DISPOSED;
        Future future = (Future) this.primaryFuture.getAndSet(futureTask);
        boolean z = true;
        // The cancel uses interruption only when dispose runs on a thread other than the one
        // running the action, so a task that disposes itself from inside its action is not
        // interrupted.
        if (future != null && future != futureTask) {
            if (this.runner == Thread.currentThread()) {
                z = false;
            }
            future.cancel(z);
        }
        future = (Future) this.secondaryFuture.getAndSet(futureTask);
        if (future != null && future != futureTask) {
            if (this.runner == Thread.currentThread()) {
                z = false;
            }
            future.cancel(z);
        }
    }

    @Override
    public boolean isDisposed() {
        // Only the primary slot is consulted, so the task reports as disposed as soon as
        // primaryFuture holds DISPOSED.
        return this.primaryFuture.get() == DISPOSED;
    }

    void setPrimaryFuture(Future<?> future) {
        Future future2;
        // A compare-and-set loop that retries if another thread changed the slot between the get
        // and the set. If the slot already holds DISPOSED, the incoming future is cancelled and
        // never stored.
        do {
            future2 = (Future) this.primaryFuture.get();
            if (future2 == DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!this.primaryFuture.compareAndSet(future2, future));
    }

    void setSecondaryFuture(Future<?> future) {
        Future future2;
        do {
            future2 = (Future) this.secondaryFuture.get();
            if (future2 == DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!this.secondaryFuture.compareAndSet(future2, future));
    }
}
