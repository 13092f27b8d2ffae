/*
 * Wraps an upstream stream so that each item, and the first one counted from subscription, must
 * arrive within a set time. When the time runs out, either a TimeoutException goes downstream or
 * the stream switches to a fallback source. Every subscription gets its own scheduler worker and a
 * long index that counts the items emitted. Each scheduled TimeoutTask carries the index it was
 * created for, so onTimeout acts only if no item has arrived since. A compareAndSet to
 * Long.MAX_VALUE marks the terminal state, so exactly one of item, error, completion or timeout
 * wins any race.
 */
package app;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutOperator<T> extends UpstreamOperator<T, T> {
    /**
     * When null, subscriptions use TimeoutSubscriber and a timeout ends the stream with an error;
     * otherwise TimeoutFallbackSubscriber switches to this source.
     */
    final StreamSource<? extends T> fallback;
    final long timeout;
    final TimeUnit unit;
    final TaskScheduler scheduler;

    public TimeoutOperator(ObservableStream<T> upstreamSource, long timeout, TimeUnit timeUnit, TaskScheduler scheduler, StreamSource<? extends T> fallback) {
        super(upstreamSource);
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> observer) {
        StreamSource<? extends T> fallbackSource = this.fallback;
        if (fallbackSource == null) {
            TimeoutSubscriber timeoutSubscriber = new TimeoutSubscriber(observer, this.timeout, this.unit, this.scheduler.createWorker());
            // Downstream receives its disposable before anything else happens, then the timer
            // starts, then the upstream is subscribed. Starting the timer first means an upstream
            // that never emits still times out after one period.
            observer.onSubscribe(timeoutSubscriber);
            // Index 0 matches the counter's starting value, so the first timeout task is live
            // until the first item raises the counter to 1.
            timeoutSubscriber.startTimeout(0);
            source.subscribe(timeoutSubscriber);
            return;
        }
        TimeoutFallbackSubscriber timeoutFallbackSubscriber = new TimeoutFallbackSubscriber(observer, this.timeout, this.unit, this.scheduler.createWorker(), fallbackSource);
        observer.onSubscribe(timeoutFallbackSubscriber);
        timeoutFallbackSubscriber.startTimeout(0);
        source.subscribe(timeoutFallbackSubscriber);
    }

    /**
     * The inherited AtomicLong is the item index; Long.MAX_VALUE means the stream has terminated
     * by error, completion or timeout.
     */
    static final class TimeoutSubscriber<T> extends AtomicLong implements StreamObserver<T>, DisposableResource, TimeoutSelector {
        private static final long serialVersionUID = 3764492702657003550L;
        final StreamObserver<? super T> downstream;
        final long timeout;
        final TimeUnit unit;
        final TaskScheduler.Worker worker;
        /**
         * Holds the one pending timeout task; replace swaps in the new task for the next item.
         */
        final SequentialResource timer = new SequentialResource();
        final AtomicReference<DisposableResource> upstream = new AtomicReference<>();

        TimeoutSubscriber(StreamObserver<? super T> downstream, long timeout, TimeUnit timeUnit, TaskScheduler.Worker worker) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = timeUnit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            // setOnce keeps the first upstream disposable, so dispose() and onTimeout can cancel
            // it later.
            DisposableRefs.setOnce(this.upstream, disposable);
        }

        @Override
        public void onNext(T t) {
            long index = get();
            if (index != Long.MAX_VALUE) {
                long nextIndex = index + 1;
                // Example: the index is 0 and an item arrives, so the CAS from 0 to 1 succeeds,
                // the task for index 0 is disposed, the item is emitted and a task for index 1 is
                // scheduled. If the timeout has already set the value to MAX_VALUE, the CAS fails
                // and the item is dropped.
                if (compareAndSet(index, nextIndex)) {
                    this.timer.get().dispose();
                    this.downstream.onNext(t);
                    // The next timer starts only after downstream onNext returns, so time spent
                    // downstream does not count against the next item.
                    startTimeout(nextIndex);
                }
            }
        }

        void startTimeout(long index) {
            this.timer.replace(this.worker.schedule(new TimeoutTask(index, this), this.timeout, this.unit));
        }

        @Override
        public void onError(Throwable e) {
            // getAndSet lets only the first terminal signal through. An error that arrives after a
            // timeout or completion goes to ErrorHooks.onError, not downstream.
            if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                this.timer.dispose();
                this.downstream.onError(e);
                this.worker.dispose();
                return;
            }
            ErrorHooks.onError(e);
        }

        @Override
        public void onComplete() {
            // A completion after the stream has already terminated is ignored without a signal.
            if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                this.timer.dispose();
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        @Override
        public void onTimeout(long index) {
            // A stale task still holds an old index that no longer matches the counter, so its CAS
            // fails and it does nothing.
            if (compareAndSet(index, Long.MAX_VALUE)) {
                // The upstream is cancelled before the error is sent, so no further items can
                // reach downstream after the TimeoutException.
                DisposableRefs.dispose(this.upstream);
                this.downstream.onError(new TimeoutException(ExceptionMessages.timeoutMessage(this.timeout, this.unit)));
                this.worker.dispose();
            }
        }

        @Override
        public void dispose() {
            // The index is left unchanged; disposing cancels the upstream and the worker that runs
            // the timeout tasks.
            DisposableRefs.dispose(this.upstream);
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableRefs.isDisposed(this.upstream.get());
        }
    }

    /**
     * The inherited AtomicReference holds the fallback's subscription, and pendingSubscription
     * holds the main upstream. Keeping them apart lets a timeout cancel the main source while
     * dispose() reaches both.
     */
    static final class TimeoutFallbackSubscriber<T> extends AtomicReference<DisposableResource> implements StreamObserver<T>, DisposableResource, TimeoutSelector {
        private static final long serialVersionUID = 3764492702657003550L;
        final StreamObserver<? super T> downstream;
        final AtomicLong index = new AtomicLong();
        /**
         * Not final, because onTimeout clears it after subscribing to the fallback.
         */
        StreamSource<? extends T> fallback;
        final AtomicReference<DisposableResource> pendingSubscription = new AtomicReference<>();
        final long timeout;
        final TimeUnit unit;
        final TaskScheduler.Worker worker;
        final SequentialResource timer = new SequentialResource();

        TimeoutFallbackSubscriber(StreamObserver<? super T> downstream, long timeout, TimeUnit timeUnit, TaskScheduler.Worker worker, StreamSource<? extends T> fallback) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = timeUnit;
            this.worker = worker;
            this.fallback = fallback;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            DisposableRefs.setOnce(this.pendingSubscription, disposable);
        }

        @Override
        public void onNext(T t) {
            long current = this.index.get();
            if (current != Long.MAX_VALUE) {
                long nextIndex = 1 + current;
                if (this.index.compareAndSet(current, nextIndex)) {
                    // Same index and timer protocol as TimeoutSubscriber.onNext, with the counter
                    // kept in the separate index field.
                    this.timer.get().dispose();
                    this.downstream.onNext(t);
                    startTimeout(nextIndex);
                }
            }
        }

        void startTimeout(long index) {
            this.timer.replace(this.worker.schedule(new TimeoutTask(index, this), this.timeout, this.unit));
        }

        @Override
        public void onError(Throwable e) {
            if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                this.timer.dispose();
                this.downstream.onError(e);
                this.worker.dispose();
                return;
            }
            ErrorHooks.onError(e);
        }

        @Override
        public void onComplete() {
            if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                this.timer.dispose();
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        @Override
        public void onTimeout(long index) {
            // Only a task whose index still matches switches the stream, and after that the index
            // stays at MAX_VALUE, so the fallback is subscribed to at most once.
            if (this.index.compareAndSet(index, Long.MAX_VALUE)) {
                DisposableRefs.dispose(this.pendingSubscription);
                StreamSource<? extends T> fallbackSource = this.fallback;
                // The field is cleared before subscribing, so this object no longer references the
                // fallback source.
                this.fallback = null;
                // Passing this as the upstream reference stores the fallback's disposable here, so
                // dispose() and isDisposed() cover the fallback too.
                fallbackSource.subscribe(new FallbackSubscriber<>(this.downstream, this));
                // The worker is disposed after the switch, so items from the fallback are not
                // subject to a timeout.
                this.worker.dispose();
            }
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose(this.pendingSubscription);
            // Cancels the fallback subscription that FallbackSubscriber stored in this reference.
            DisposableRefs.dispose(this);
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Checks only the fallback slot held by this object, not pendingSubscription.
            return DisposableRefs.isDisposed((DisposableResource) get());
        }
    }

    /**
     * Relays every signal from the fallback source to the original downstream unchanged, without
     * timing or index checks.
     */
    static final class FallbackSubscriber<T> implements StreamObserver<T> {
        final StreamObserver<? super T> downstream;
        final AtomicReference<DisposableResource> upstream;

        FallbackSubscriber(StreamObserver<? super T> downstream, AtomicReference<DisposableResource> upstream) {
            this.downstream = downstream;
            this.upstream = upstream;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            // DisposableRefs.replace stores the fallback's disposable in the owner's reference,
            // where the owner's dispose() can reach it.
            DisposableRefs.replace(this.upstream, disposable);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    /**
     * Captures the index at scheduling time, so a run tells the selector which item period has
     * expired.
     */
    static final class TimeoutTask implements Runnable {
        final long index;
        final TimeoutSelector selector;

        TimeoutTask(long index, TimeoutSelector timeoutSelector) {
            this.index = index;
            this.selector = timeoutSelector;
        }

        @Override
        public void run() {
            this.selector.onTimeout(this.index);
        }
    }

    /**
     * Lets TimeoutTask call back into either subscriber type without knowing which one scheduled
     * it.
     */
    interface TimeoutSelector {
        void onTimeout(long index);
    }
}
