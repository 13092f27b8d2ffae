package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Completes a CompletionObserver after a fixed delay. subscribe() wraps the observer in a
 * DelayObserver and passes it to onSubscribe. It then schedules that DelayObserver on the
 * TaskScheduler and stores the returned Handle inside it. When the task fires, run() calls
 * onComplete downstream, and dispose() hands the held Handle to HandleReferences.
 */
public final class CompactStringObjectMap extends SourceBase {

    final long delay;
    final TimeUnit unit;
    final TaskScheduler scheduler;

    public CompactStringObjectMap(long delay, TimeUnit unit, TaskScheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribe(CompletionObserver s) {
        DelayObserver ds = new DelayObserver(s);
        s.onSubscribe(ds);

        // Scheduling comes after onSubscribe, so the observer already holds the DelayObserver
        // before any completion can arrive; replace() then stores the task's Handle in the
        // AtomicReference.
        ds.replace(scheduler.scheduleDirect(ds, delay, unit));
    }

    static final class DelayObserver
    extends AtomicReference<Handle>
    implements Handle, Runnable {

        private static final long serialVersionUID = 3167244060586201109L;

        final CompletionObserver downstream;

        DelayObserver(CompletionObserver actual) {
            this.downstream = actual;
        }

        @Override
        public void run() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            HandleReferences.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return HandleReferences.isDisposed(get());
        }

        void replace(Handle d) {
            HandleReferences.replace(this, d);
        }
    }
}
