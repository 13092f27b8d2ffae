/*
 * Buffers items from an upstream source in a queue and passes them downstream only as fast as
 * downstream demand allows, while asking upstream for unlimited items. The outer flow only places
 * a BufferSubscriber between the source and the caller's subscriber; that subscriber does the
 * work. Upstream signals and downstream request and cancel calls all go through drain, which uses
 * the inherited atomic counter so that one thread emits at a time. When downstream negotiates
 * async fusion, drain is skipped and downstream polls the queue itself after each null onNext
 * signal.
 */
package app;

import o.FlowSource;
import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureBufferFlow<T> extends UpstreamFlow<T, T> {
    /**
     * When unbounded is true the queue is a growable linked-array queue; otherwise it is a
     * fixed-capacity array queue. prefetch is passed to the queue as its size in both cases.
     */
    final boolean unbounded;
    final int prefetch;
    final ThrowingAction onOverflow;
    final boolean delayError;

    public BackpressureBufferFlow(FlowSource<T> source, int prefetch, boolean unbounded, boolean delayError, ThrowingAction onOverflow) {
        super(source);
        this.prefetch = prefetch;
        this.unbounded = unbounded;
        this.delayError = delayError;
        this.onOverflow = onOverflow;
    }

    @Override
    protected void subscribeActual(FlowSubscriber<? super T> subscriber) {
        // A new BufferSubscriber is made on every subscription, so the queue, demand and terminal
        // state are never shared between subscribers.
        source.subscribeFlow(new BufferSubscriber(subscriber, this.prefetch, this.unbounded, this.delayError, this.onOverflow));
    }

    static final class BufferSubscriber<T> extends QueueSubscriptionBase<T> implements FusedSubscription<T> {
        private static final long serialVersionUID = -2514538129242366402L;
        volatile boolean cancelled;
        FlowSubscription upstream;
        boolean outputFused;
        Throwable error;
        volatile boolean done;
        /**
         * Holds downstream demand not yet met; a value of Long.MAX_VALUE counts as unbounded and
         * is never decreased by drain.
         */
        final AtomicLong requested = new AtomicLong();
        final FlowSubscriber<? super T> downstream;
        final ThrowingAction onOverflow;
        final boolean delayError;
        final PlainQueue<T> queue;

        BufferSubscriber(FlowSubscriber<? super T> downstream, int prefetch, boolean unbounded, boolean delayError, ThrowingAction onOverflow) {
            this.downstream = downstream;
            this.onOverflow = onOverflow;
            this.delayError = delayError;
            this.queue = unbounded ? new LinkedArrayQueue<>(prefetch) : new BoundedArrayQueue<>(prefetch);
        }

        @Override
        public void onSubscribe(FlowSubscription subscription) {
            // Downstream gets this subscriber before upstream is asked for items, so request and
            // cancel calls can arrive first. Upstream is then asked for Long.MAX_VALUE, because
            // the queue, not backpressure, limits how much it may send.
            if (SubscriptionChecks.validateSubscription(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // A refused offer means the queue is full. Upstream is cancelled first so no more
            // items arrive. The overflow action then runs, and a non-fatal exception it throws
            // becomes the cause of the MissingBackpressureException.
            if (!this.queue.offer(t)) {
                this.upstream.cancel();
                MissingBackpressureException missingBackpressureException = new MissingBackpressureException("Buffer is full");
                try {
                    this.onOverflow.run();
                } catch (Throwable throwable) {
                    FatalErrors.throwIfFatal(throwable);
                    missingBackpressureException.initCause(throwable);
                }
                onError(missingBackpressureException);
            } else if (this.outputFused) {
                // In fused mode the item stays in the queue, and the null onNext only tells
                // downstream to poll.
                this.downstream.onNext(null);
            } else {
                drain();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // error is written before the volatile done, so a drain that reads done as true also
            // sees the error.
            this.error = throwable;
            this.done = true;
            if (this.outputFused) {
                this.downstream.onError(throwable);
            } else {
                drain();
            }
        }

        @Override
        public void onComplete() {
            this.done = true;
            if (this.outputFused) {
                this.downstream.onComplete();
            } else {
                drain();
            }
        }

        @Override
        public void request(long n) {
            // In fused mode downstream polls the queue directly, so request amounts are ignored.
            if (!this.outputFused && SubscriptionChecks.validateRequest(n)) {
                RequestMath.addCapped(this.requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // The queue is cleared only if no drain is running. Otherwise the running drain
                // sees cancelled and clears it. The counter stays raised, so later drains never
                // enter.
                if (!this.outputFused && getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        void drain() {
            // Only the caller that moves the counter from 0 to 1 drains. Other callers just raise
            // it, and the owner loops again. missed is how many signals this pass accounts for.
            if (getAndIncrement() == 0) {
                PlainQueue<T> queue = this.queue;
                FlowSubscriber<? super T> subscriber = this.downstream;
                int missed = 1;
                while (!drainCheck(this.done, queue.isEmpty(), subscriber)) {
                    long requestedCount = this.requested.get();
                    long emitted = 0;
                    // Example: with 3 requested and 5 queued, three items are emitted, the inner
                    // loop ends, and 3 is taken from requested. done is read before poll, so a
                    // null poll together with done means nothing is left to emit.
                    while (emitted != requestedCount) {
                        boolean wasDone = this.done;
                        T value = queue.poll();
                        boolean isEmpty = value == null;
                        if (drainCheck(wasDone, isEmpty, subscriber)) {
                            return;
                        }
                        if (isEmpty) {
                            break;
                        }
                        subscriber.onNext(value);
                        emitted++;
                    }
                    // Termination is checked even when demand runs out. Example: 2 requested, 2
                    // queued, then done. After both items are emitted the queue is empty, so
                    // onComplete goes out without a further request.
                    if (emitted == requestedCount && drainCheck(this.done, queue.isEmpty(), subscriber)) {
                        return;
                    }
                    if (emitted != 0 && requestedCount != Long.MAX_VALUE) {
                        this.requested.addAndGet(-emitted);
                    }
                    // Removes the signals this pass handled. A non-zero result means more arrived
                    // during the pass, so the loop runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            }
        }

        // Returns true when the subscriber has been cancelled or terminated.
        boolean drainCheck(boolean isDone, boolean isEmpty, FlowSubscriber<? super T> subscriber) {
            // With delayError, an error waits until the queue is empty. Without it, an error
            // clears the queue and goes out at once even if items remain, while completion still
            // waits for an empty queue.
            if (this.cancelled) {
                this.queue.clear();
                return true;
            }
            if (!isDone) {
                return false;
            }
            if (this.delayError) {
                if (isEmpty) {
                    Throwable throwable = this.error;
                    if (throwable != null) {
                        subscriber.onError(throwable);
                    } else {
                        subscriber.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable throwable = this.error;
                if (throwable != null) {
                    this.queue.clear();
                    subscriber.onError(throwable);
                    return true;
                }
                if (isEmpty) {
                    subscriber.onComplete();
                    return true;
                }
            }
            return false;
        }

        // Only asynchronous fusion (mode 2) is supported.
        @Override
        public int requestFusion(int mode) {
            // Bit 2 requests async fusion. A request without it gets 0, and drain mode is kept.
            if ((mode & 2) == 0) {
                return 0;
            }
            this.outputFused = true;
            return 2;
        }

        @Override
        public T poll() throws Exception {
            // Used only by a fused downstream; drain treats a null result as an empty queue.
            return this.queue.poll();
        }

        @Override
        public void clear() {
            this.queue.clear();
        }

        @Override
        public boolean isEmpty() {
            return this.queue.isEmpty();
        }
    }
}
