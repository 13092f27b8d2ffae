/*
 * Splits a source stream into consecutive windows, emitting each window downstream as a new
 * Subject and opening the next one each time the boundary source emits. Boundary signals and
 * source values share one queue, which drain empties on one thread at a time, using the
 * subscriber's own atomic count as a work-in-progress counter. A second counter tracks the open
 * windows plus the main subscription, and the source is disposed when that counter reaches zero. A
 * boundary error ends the output with that error, and boundary completion completes it.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class DateTimeZoneDeserializer<T, B> extends SourceObservable<T, Wrapped<T>> {
    final Source<B> other;
    final int prefetch;

    public DateTimeZoneDeserializer(final Source<T> source, final Source<B> other, final int prefetch) {
        super(source);
        this.other = other;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(final Observer<? super Wrapped<T>> observer) {
        // Downstream receives its disposable before either source is subscribed, and the boundary
        // is subscribed before the main source.
        final SwitchMapSubscriber subscriber = new SwitchMapSubscriber(observer, this.prefetch);
        observer.onSubscribe(subscriber);
        this.other.subscribe(subscriber.inner);
        this.source.subscribe(subscriber);
    }

    /**
     * Watches the boundary source: each value asks for a new window, while its error or completion
     * ends the whole operator, and done stops forwarding after the first terminal signal.
     */
    static final class InnerObserver<T, B> extends DisposableObserver<B>
    {
        boolean done;
        final SwitchMapSubscriber<T, B> parent;
        
        InnerObserver(final SwitchMapSubscriber<T, B> parent) {
            this.parent = parent;
        }
        
        @Override
        public void onNext(final B b) {
            if (this.done) {
                return;
            }
            this.parent.innerComplete();
        }
        
        @Override
        public void onError(final Throwable t) {
            if (this.done) {
                // Once the first terminal signal has been handled, a later error can no longer be
                // forwarded, so it goes to the global handler.
                ErrorHandler.handle(t);
                return;
            }
            this.done = true;
            this.parent.innerError(t);
        }
        
        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.parent.outerComplete();
        }
    }
    
    /**
     * Coordinates source values, boundary signals and disposal, and is the disposable that
     * downstream receives.
     */
    static final class SwitchMapSubscriber<T, B> extends AtomicInteger implements Observer<T>, Disposable, Runnable
    {
        private static final long serialVersionUID = 2233020065421370272L;
        final Observer<? super Wrapped<T>> downstream;
        final int prefetch;
        final InnerObserver<T, B> inner;
        final AtomicReference<Disposable> upstream;
        final AtomicInteger remaining;
        final SimpleQueue<Object> queue;
        final ErrorCollector errors;
        final AtomicBoolean cancelled;
        /**
         * Set by source termination and by boundary error or completion; drain finishes the output
         * only after this flag is set.
         */
        volatile boolean done;
        Subject<T> active;
        // queued to close the current window and open a new one
        static final Object SENTINEL;
        
        static {
            SENTINEL = new Object();
        }
        
        SwitchMapSubscriber(final Observer<? super Wrapped<T>> downstream, final int prefetch) {
            this.downstream = downstream;
            this.prefetch = prefetch;
            this.inner = new InnerObserver<T, B>(this);
            this.upstream = new AtomicReference<Disposable>();
            // Starts at 1 for the main subscription; each opened window adds one, and dispose and
            // each run call remove one. Example: 1, then 2 once the first window opens, 1 after
            // downstream disposes, and 0 when run is called, which disposes the source.
            this.remaining = new AtomicInteger(1);
            this.queue = new SimpleQueue<Object>();
            this.errors = new ErrorCollector();
            this.cancelled = new AtomicBoolean();
        }
        
        @Override
        public void onSubscribe(final Disposable disposable) {
            if (DisposableHelper.setOnce(this.upstream, disposable)) {
                // Setting the source disposable queues the sentinel that opens the first window.
                this.innerComplete();
            }
        }
        
        @Override
        public void onNext(final T t) {
            this.queue.offer(t);
            this.drain();
        }
        
        @Override
        public void onError(final Throwable t) {
            // Stopping the boundary first keeps it from opening more windows after the source has
            // failed; if the collector does not accept the error, it goes to the global handler.
            this.inner.dispose();
            if (this.errors.addThrowable(t)) {
                this.done = true;
                this.drain();
            }
            else {
                ErrorHandler.handle(t);
            }
        }
        
        @Override
        public void onComplete() {
            this.inner.dispose();
            this.done = true;
            this.drain();
        }
        
        @Override
        public void dispose() {
            // Only the first call acts; dropping the main count here leaves the source running
            // while windows are still open, and their run calls finish the countdown.
            if (this.cancelled.compareAndSet(false, true)) {
                this.inner.dispose();
                if (this.remaining.decrementAndGet() == 0) {
                    DisposableHelper.dispose(this.upstream);
                }
            }
        }
        
        @Override
        public boolean isDisposed() {
            return this.cancelled.get();
        }
        
        @Override
        public void run() {
            if (this.remaining.decrementAndGet() == 0) {
                DisposableHelper.dispose(this.upstream);
            }
        }
        
        void innerComplete() {
            this.queue.offer(SENTINEL);
            this.drain();
        }
        
        void innerError(final Throwable t) {
            // A boundary error also stops the source before the error is recorded.
            DisposableHelper.dispose(this.upstream);
            if (this.errors.addThrowable(t)) {
                this.done = true;
                this.drain();
            }
            else {
                ErrorHandler.handle(t);
            }
        }
        
        void outerComplete() {
            DisposableHelper.dispose(this.upstream);
            this.done = true;
            this.drain();
        }
        
        void drain() {
            // Only the caller that moves the counter up from 0 runs the loop; other callers just
            // raise it, and the running loop picks up their work.
            if (this.getAndIncrement() != 0) {
                return;
            }
            final Observer<? super Wrapped<T>> downstream = this.downstream;
            final SimpleQueue<Object> queue = this.queue;
            final ErrorCollector errors = this.errors;
            int n = 1;
            while (this.remaining.get() != 0) {
                Subject<T> active = this.active;
                final boolean done = this.done;
                // A recorded error takes priority over queued items: those are discarded, and the
                // error goes to the current window and then downstream.
                if (done && errors.get() != null) {
                    queue.clear();
                    final Throwable terminate = errors.terminate();
                    if (active != null) {
                        this.active = null;
                        active.onError(terminate);
                    }
                    downstream.onError(terminate);
                    return;
                }
                final Object poll = queue.poll();
                final boolean b = poll == null;
                // The queue is empty and a terminal signal has arrived, so the output finishes
                // with completion, or with the error if one was recorded after the check above.
                if (done && b) {
                    final Throwable terminate2 = errors.terminate();
                    if (terminate2 == null) {
                        if (active != null) {
                            this.active = null;
                            active.onComplete();
                        }
                        downstream.onComplete();
                    }
                    else {
                        if (active != null) {
                            this.active = null;
                            active.onError(terminate2);
                        }
                        downstream.onError(terminate2);
                    }
                    return;
                }
                if (b) {
                    // Subtracts the passes already handled; if drain was called again in the
                    // meantime, the result is nonzero and the loop runs again. Example: one extra
                    // call makes the counter 2, so n becomes 1 and the loop repeats.
                    n = this.addAndGet(-n);
                    if (n == 0) {
                        return;
                    }
                    continue;
                }
                else {
                    if (poll != SwitchMapSubscriber.SENTINEL) {
                        active.onNext((T)poll);
                        continue;
                    }
                    if (active != null) {
                        this.active = null;
                        active.onComplete();
                    }
                    // After disposal, sentinels still close the current window but no new window
                    // is opened.
                    if (this.cancelled.get()) {
                        continue;
                    }
                    // This subscriber is passed to the new window as its Runnable, and the window
                    // is counted before it is emitted so the source stays subscribed while
                    // downstream holds it.
                    active = (this.active = Subject.create(this.prefetch, this));
                    this.remaining.getAndIncrement();
                    downstream.onNext(active);
                }
            }
            // Reached when the count of open windows plus the main subscription drops to zero, so
            // leftover items and the window reference are dropped.
            queue.clear();
            this.active = null;
        }
    }
}
