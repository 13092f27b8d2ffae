/*
 * Throttles a stream by timing. The first item goes downstream at once and starts a timer on a
 * scheduler worker. Items that arrive before the timer fires are held, and only the latest is
 * kept. When the timer fires, the held item is emitted and the timer restarts. TimeoutSubscriber
 * holds the state for one subscription. onNext, onError, onComplete, the timer's run and dispose
 * all call drain, which uses the AtomicInteger count as a work-in-progress guard so only one
 * thread emits at a time. An error is passed on at once and drops any held item. On completion, a
 * held item is emitted first only when delayError is set.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;

public final class SurveySummaryQuestionController<T> extends UpstreamOperator<T, T> {
    final boolean delayError;
    final NewInstanceSchemaFull scheduler;
    final long timeout;
    final TimeUnit unit;

    public SurveySummaryQuestionController(Observable<T> overlappingFileLockException, long j, TimeUnit timeUnit, NewInstanceSchemaFull newInstanceSchemaFull, boolean z) {
        super(overlappingFileLockException);
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = newInstanceSchemaFull;
        this.delayError = z;
    }

    @Override
    protected void subscribeActual(EventObserver<? super T> observer) {
        // Each subscription gets its own worker, which is disposed when the sequence ends in drain
        // or when dispose is called.
        source.subscribe(new TimeoutSubscriber<>(observer, this.timeout, this.unit, this.scheduler.createWorker(), this.delayError));
    }

    static final class TimeoutSubscriber<T> extends AtomicInteger implements EventObserver<T>, DisposableResource, java.lang.Runnable {
        private static final long serialVersionUID = -8296689127439125014L;
        Throwable error;
        volatile boolean finished;
        final EventObserver<? super T> downstream;
        volatile boolean done;
        final boolean delayError;
        final long timeout;
        final TimeUnit unit;
        /**
         * True while the current timer window has already emitted an item; only the draining
         * thread touches it.
         */
        boolean emitted;
        volatile boolean cancelled;
        final NewInstanceSchemaFull.Worker worker;
        DisposableResource upstream;
        final AtomicReference<T> value;

        TimeoutSubscriber(EventObserver<? super T> observer, long j, TimeUnit timeUnit, NewInstanceSchemaFull.Worker worker, boolean z) {
            this.downstream = observer;
            this.timeout = j;
            this.unit = timeUnit;
            this.worker = worker;
            this.delayError = z;
            this.value = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(DisposableResource resource) {
            if (MapTelemetryImplExternalSyntheticLambda0.validate(this.upstream, resource)) {
                this.upstream = resource;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Replaces any held item, so only the newest item waiting for the timer survives.
            this.value.set(t);
            drain();
        }

        @Override
        public void onError(Throwable th) {
            this.error = th;
            this.finished = true;
            drain();
        }

        @Override
        public void onComplete() {
            this.finished = true;
            drain();
        }

        @Override
        public void dispose() {
            this.cancelled = true;
            this.upstream.dispose();
            this.worker.dispose();
            // If no drain is running, the held item is cleared here. Otherwise the increment makes
            // the running loop see cancelled and clear it itself.
            if (getAndIncrement() == 0) {
                this.value.lazySet(null);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public void run() {
            // Marks that the timer window has ended, so the next drain may emit the held item.
            this.done = true;
            drain();
        }

        void drain() {
            boolean z;
            // A nonzero count means another thread is draining. The increment records the missed
            // signal so that thread loops again.
            if (getAndIncrement() != 0) {
                return;
            }
            int i = 1;
            AtomicReference<T> atomicReference = this.value;
            EventObserver<? super T> observer = this.downstream;
            while (!this.cancelled) {
                boolean z2 = this.finished;
                // An error wins even when an item is still held.
                if (z2 && this.error != null) {
                    atomicReference.lazySet(null);
                    observer.onError(this.error);
                    this.worker.dispose();
                    return;
                }
                if (atomicReference.get() == null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z2) {
                    T andSet = atomicReference.getAndSet(null);
                    // On completion, a held item is delivered only when delayError is set;
                    // otherwise it is dropped.
                    if (!z && this.delayError) {
                        observer.onNext(andSet);
                    }
                    observer.onComplete();
                    this.worker.dispose();
                    return;
                }
                // Nothing is held. If the timer has fired, the window is reset so the next item
                // goes out immediately.
                if (z) {
                    if (this.done) {
                        this.emitted = false;
                        this.done = false;
                    }
                } else if (!this.emitted || this.done) {
                    observer.onNext(atomicReference.getAndSet(null));
                    this.done = false;
                    this.emitted = true;
                    this.worker.schedule(this, this.timeout, this.unit);
                    continue;
                }
                // Subtracts the signals handled so far. If the count was 3 while i was 1, it
                // becomes 2 and the loop runs again; subtracting 2 next time reaches 0 and exits.
                i = addAndGet(-i);
                if (i == 0) {
                    return;
                }
            }
            // Reached only after cancellation, and releases the held item.
            atomicReference.lazySet(null);
        }
    }
}
