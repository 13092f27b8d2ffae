/*
 * Delays the completion signal of a completable source by a fixed time on a scheduler. Errors are
 * delayed the same way only when delayError is set. Each subscription wraps the downstream
 * observer in a DelayedObserver, which is also the handle passed downstream. It first holds the
 * upstream handle and later the scheduled task in its own reference, so dispose() cancels
 * whichever is current. The terminal signal is recorded, then delivered from run() on the
 * scheduler.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCompletable extends CompletableBase {
    final CompletionSource source;
    final long delay;
    final TimeUnit unit;
    final TaskScheduler scheduler;
    final boolean delayError;

    public DelayedCompletable(CompletionSource source, long delay, TimeUnit unit, TaskScheduler scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    protected void subscribeInternal(CompletionObserver s) {
        source.subscribe(new DelayedObserver(s, delay, unit, scheduler, delayError));
    }

    static final class DelayedObserver extends AtomicReference<DisposeHandle> implements CompletionObserver, Runnable, DisposeHandle {

        private static final long serialVersionUID = 465972761105851022L;

        final CompletionObserver downstream;

        final long delay;

        final TimeUnit unit;

        final TaskScheduler scheduler;

        final boolean delayError;

        /**
         * onError sets this before scheduling, and run() reads it once. A null value there means
         * the source completed.
         */
        Throwable error;

        DelayedObserver(CompletionObserver downstream, long delay, TimeUnit unit, TaskScheduler scheduler, boolean delayError) {
            this.downstream = downstream;
            this.delay = delay;
            this.unit = unit;
            this.scheduler = scheduler;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(DisposeHandle d) {
            // Downstream receives this observer as its handle only when the upstream handle is
            // stored successfully.
            if (DisposeHelper.trySet(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // Replacing the upstream handle with the scheduled task lets dispose() cancel a
            // delivery that is still pending.
            DisposeHelper.replace(this, scheduler.scheduleDirect(this, delay, unit));
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            // With delayError false the delay is 0, but the error is still scheduled and not
            // delivered on the calling thread.
            DisposeHelper.replace(this, scheduler.scheduleDirect(this, delayError ? delay : 0, unit));
        }

        @Override
        public void dispose() {
            DisposeHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposeHelper.isDisposed(get());
        }

        @Override
        public void run() {
            Throwable e = error;
            // Clearing the field before signalling leaves no stored error behind after delivery.
            error = null;
            if (e != null) {
                downstream.onError(e);
            } else {
                downstream.onComplete();
            }
        }
    }
}
