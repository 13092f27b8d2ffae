/*
 * Wraps a Runnable so that it can be cancelled through whatever Future later schedules it, and so
 * that a parent DisposeListener is told when the task ends or is disposed. Three atomic slots
 * carry all shared state, and compare-and-set on each slot decides races between run, setFuture
 * and dispose. run records the running thread, runs the task, then moves the parent slot to
 * FINISHED and the future slot to FINISHED. dispose instead stores a cancel marker and moves the
 * parent slot to DISPOSED. setFuture may come before or after either of them.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent listener, slot 1 the scheduled future, slot 2 the running thread.
public final class DisposableFuture extends AtomicReferenceArray<Object> implements java.lang.Runnable, Callable<Object>, Disposable {
    /**
     * Sentinels are compared only by identity; each is a distinct new Object, so no listener,
     * future or thread stored in a slot can equal one.
     */
    static final Object CANCEL_INTERRUPT;
    static final Object CANCEL_NO_INTERRUPT = new Object();
    static final Object DISPOSED;
    static final Object FINISHED;
    private static final long serialVersionUID = -6120223772001106981L;
    final java.lang.Runnable task;

    static {
        Object disposed = new Object();
        DISPOSED = disposed;
        CANCEL_INTERRUPT = new Object();
        FINISHED = new Object();
    }

    public DisposableFuture(java.lang.Runnable task, DisposeListener parent) {
        super(3);
        this.task = task;
        lazySet(0, parent);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        Object w;
        // Recording the thread lets dispose tell whether it is being called from inside the task
        // itself.
        lazySet(2, Thread.currentThread());
        try {
            this.task.run();
        } catch (Throwable error) {
            try {
                ErrorReporter.report(error);
            } catch (Throwable reportFailure) {
                lazySet(2, null);
                Object parent = get(0);
                // The parent is notified only when this call moves slot 0 to FINISHED; DISPOSED
                // means dispose already notified it, and null means there is no listener.
                if (parent != DISPOSED && compareAndSet(0, parent, FINISHED) && parent != null) {
                    ((DisposeListener) parent).onDisposed(this);
                }
                // Slot 1 becomes FINISHED so a later setFuture drops its future, but a cancel
                // marker stays; the CAS retries if another thread changed the slot meanwhile.
                do {
                    w = get(1);
                    if (w == CANCEL_NO_INTERRUPT || w == CANCEL_INTERRUPT) {
                        break;
                    }
                } while (!compareAndSet(1, w, FINISHED));
                throw reportFailure;
            }
        }
        lazySet(2, null);
        Object parent = get(0);
        if (parent != DISPOSED && compareAndSet(0, parent, FINISHED) && parent != null) {
            ((DisposeListener) parent).onDisposed(this);
        }
        do {
            w = get(1);
            if (w == CANCEL_NO_INTERRUPT || w == CANCEL_INTERRUPT) {
                break;
            }
        } while (!compareAndSet(1, w, FINISHED));
    }

    /**
     * Stores the scheduler's Future unless the task already finished, in which case the future is
     * ignored, or was disposed, in which case it is cancelled at once with the recorded interrupt
     * choice.
     */
    public void setFuture(Future<?> future) {
        Object w;
        do {
            w = get(1);
            if (w == FINISHED) {
                return;
            }
            if (w == CANCEL_NO_INTERRUPT) {
                future.cancel(false);
                return;
            } else if (w == CANCEL_INTERRUPT) {
                future.cancel(true);
                return;
            }
        } while (!compareAndSet(1, w, future));
    }

    @Override
    public void dispose() {
        while (true) {
            Object w = get(1);
            if (w == FINISHED || w == CANCEL_NO_INTERRUPT || w == CANCEL_INTERRUPT) {
                break;
            }
            // Interrupt only when disposed from a thread other than the one running the task.
            boolean async = get(2) != Thread.currentThread();
            // Example: when called from inside the task, slot 2 holds the current thread, so
            // CANCEL_NO_INTERRUPT is stored and cancel(false) keeps the task from interrupting
            // itself; from another thread it is CANCEL_INTERRUPT and cancel(true).
            if (compareAndSet(1, w, async ? CANCEL_INTERRUPT : CANCEL_NO_INTERRUPT)) {
                // A null slot means setFuture has not run yet; it will find the marker and cancel
                // its future itself.
                if (w != null) {
                    ((Future<?>) w).cancel(async);
                }
                break;
            }
        }
        while (true) {
            Object parent = get(0);
            // FINISHED means run already notified the parent, so the listener is not told twice.
            if (parent == FINISHED || parent == DISPOSED || parent == null) {
                return;
            }
            if (compareAndSet(0, parent, DISPOSED)) {
                ((DisposeListener) parent).onDisposed(this);
                return;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // True after normal completion as well as after dispose.
        Object o = get(0);
        return o == DISPOSED || o == FINISHED;
    }
}
