/*
 * Lets a subscriber that requests slowly see only the most recent value. The upstream is asked for
 * unbounded items, each arrival overwrites a single slot, and drain() hands that slot downstream
 * while demand is outstanding. LatestSubscriber is both the subscriber to the source and the
 * subscription given downstream. Calls from below (request(), cancel()) and from above (onNext,
 * onError, onComplete) all funnel into drain(). The AtomicInteger it extends is a work counter:
 * only one thread runs the emission loop, and other callers just record that more work is waiting.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class BackpressureLatestOperator<T> extends _constructFor<T, T> {
    public BackpressureLatestOperator(pushBack<T> source) {
        super(source);
    }

    @Override
    protected void values(hasInjectableValueId<? super T> subscriber) {
        this.valueOf.INotificationSideChannel(new LatestSubscriber<>(subscriber));
    }

    static final class LatestSubscriber<T> extends AtomicInteger implements getRemainingInput<T>, KotlinValueInstantiator {
        private static final long serialVersionUID = 163080509307634843L;
        volatile boolean cancelled;
        final hasInjectableValueId<? super T> downstream;
        volatile boolean done;
        /**
         * Written before done is set. The volatile write of done makes this value visible to a
         * drain() on another thread that reads done first.
         */
        Throwable error;
        /**
         * Outstanding downstream demand, compared against the emitted count in drain(). It is
         * changed only through the kotlinModule helpers called in request() and drain().
         */
        final AtomicLong requested = new AtomicLong();
        /**
         * Holds at most one pending value. A newer onNext replaces an older one that has not been
         * taken yet, which is how intermediate items are dropped.
         */
        final AtomicReference<T> queue = new AtomicReference<>();
        KotlinValueInstantiator upstream;

        LatestSubscriber(hasInjectableValueId<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public void onSubscribe(KotlinValueInstantiator subscription) {
            if (jsonMapper.valueOf(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Asks for everything upstream because pacing happens locally, by overwriting the
                // slot rather than by limiting the source.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            this.queue.lazySet(t);
            drain();
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            this.done = true;
            drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void request(long n) {
            if (jsonMapper.values(n)) {
                kotlinModule.cancel(this.requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // Clears the slot only when no drain is in progress. Otherwise the active drain
                // loop sees cancelled in checkTerminated and clears it there.
                if (getAndIncrement() == 0) {
                    this.queue.lazySet(null);
                }
            }
        }

        // Hands the latest value downstream while demand lasts, then checks for termination.
        void drain() {
            // Only the caller that moves the counter from 0 enters. Later callers just bump it,
            // and missed = addAndGet(-missed) repeats the loop until every bump is handled.
            // Example: two onNext calls during one pass leave the counter at 3, so missed becomes
            // 2, one more pass runs, and then it drops to 0.
            if (getAndIncrement() == 0) {
                hasInjectableValueId<? super T> subscriber = this.downstream;
                AtomicLong atomicLong = this.requested;
                AtomicReference<T> atomicReference = this.queue;
                int missed = 1;
                do {
                    long emitted = 0;
                    while (true) {
                        if (emitted == atomicLong.get()) {
                            break;
                        }
                        // done is read before the slot is taken. That way a completion racing with
                        // a final onNext cannot end the stream while that value still sits in the
                        // slot.
                        boolean isDone = this.done;
                        T andSet = atomicReference.getAndSet(null);
                        boolean isEmpty = true;
                        if (andSet != null) {
                            isEmpty = false;
                        }
                        if (checkTerminated(isDone, isEmpty, subscriber, atomicReference)) {
                            return;
                        }
                        if (isEmpty) {
                            break;
                        }
                        subscriber.onNext(andSet);
                        emitted++;
                    }
                    // When demand is used up, termination is still checked. An error, or a
                    // completion with an empty slot, is then delivered without waiting for another
                    // request.
                    if (emitted == atomicLong.get()) {
                        boolean isDone = this.done;
                        boolean isEmpty = false;
                        if (atomicReference.get() == null) {
                            isEmpty = true;
                        }
                        if (checkTerminated(isDone, isEmpty, subscriber, atomicReference)) {
                            return;
                        }
                    }
                    if (emitted != 0) {
                        kotlinModule.valueOf(atomicLong, emitted);
                    }
                    missed = addAndGet(-missed);
                } while (missed != 0);
            }
        }

        // Returns true once cancelled, failed, or completed with nothing left to emit.
        boolean checkTerminated(boolean isDone, boolean isEmpty, hasInjectableValueId<?> subscriber, AtomicReference<T> reference) {
            if (this.cancelled) {
                reference.lazySet(null);
                return true;
            } else if (!isDone) {
                return false;
            } else {
                Throwable failure = this.error;
                if (failure != null) {
                    reference.lazySet(null);
                    subscriber.onError(failure);
                    return true;
                } else if (!isEmpty) {
                    return false;
                } else {
                    subscriber.onComplete();
                    return true;
                }
            }
        }
    }
}
