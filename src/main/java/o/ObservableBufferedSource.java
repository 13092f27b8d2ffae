/*
 * Merges an upstream stream with the single value of a second source into one downstream observer,
 * serializing both through MergeSubscriber. Upstream items go straight downstream when nothing
 * else is emitting; otherwise they go into a lazily created queue. The single value is held in
 * pending until the drain loop emits it. The inherited AtomicInteger is an emission guard: whoever
 * raises it from zero emits and then drains, while others only record work. An error from either
 * side disposes the other side and is delivered by the drain loop.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 Emits the upstream items together with the value of {@code other}; completes once both are done.
 */
public final class ObservableBufferedSource<T> extends AbstractUpstreamObservable<T, T> {

    final SingleValueSource<? extends T> other;

    public ObservableBufferedSource(ObservableStream<T> source, SingleValueSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> observer) {
        MergeSubscriber<T> parentSubscriber = new MergeSubscriber<T>(observer);
        // Downstream gets the handle before either source is subscribed, so it can dispose before
        // any item arrives.
        observer.onSubscribe(parentSubscriber);

        upstreamSource.subscribe(parentSubscriber);
        // The inner observer forwards its value or error into this same subscriber, so both
        // sources share one counter and one queue.
        other.subscribe(parentSubscriber.innerObserver);
    }

    static final class MergeSubscriber<T> extends AtomicInteger implements StreamObserver<T>, DisposableHandle {

        private static final long serialVersionUID = -4592979584110982903L;

        final StreamObserver<? super T> downstream;
        final AtomicReference<DisposableHandle> upstream;
        final InnerObserver<T> innerObserver;
        final ThrowableCollector errors;

        volatile boolean cancelled;
        volatile boolean done;
        volatile SimpleQueue<T> queue;
        /**
         * Not volatile: it is written before the volatile sourceState write and read after reading
         * sourceState, which makes the value visible to the draining thread.
         */
        T pending;
        // 0: no inner value yet, 1: inner value waiting in pending, 2: inner value emitted
        volatile int sourceState;

        MergeSubscriber(StreamObserver<? super T> actual) {
            this.downstream = actual;
            this.upstream = new AtomicReference<DisposableHandle>();
            this.innerObserver = new InnerObserver<T>(this);
            this.errors = new ThrowableCollector();
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            DisposableReferences.setOnce(upstream, d);
        }

        @Override
        public void onNext(T value) {
            // Fast path: with no emission in progress, emit directly. If other calls raised the
            // counter meanwhile, the decrement leaves it non-zero and this thread drains their
            // work.
            if (compareAndSet(0, 1)) {
                downstream.onNext(value);
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                SimpleQueue<T> q = getOrCreateQueue();
                q.offer(value);
                // Only the caller that raised the counter from zero drains; the others leave their
                // queued item for that caller.
                if (getAndIncrement() != 0) {
                    return;
                }
            }

            drainLoop();
        }

        @Override
        public void onError(Throwable t) {
            // When the collector does not accept the throwable, it goes to ErrorPlugins instead of
            // downstream.
            if (errors.addThrowable(t)) {
                DisposableReferences.dispose(innerObserver);
                drain();
            } else {
                ErrorPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public boolean isDisposed() {
            return DisposableReferences.isDisposed(upstream.get());
        }

        @Override
        public void dispose() {
            cancelled = true;
            DisposableReferences.dispose(upstream);
            DisposableReferences.dispose(innerObserver);
            // If no drain is running, buffers are cleared here; otherwise the running drain loop
            // sees cancelled and clears them itself.
            if (getAndIncrement() == 0) {
                queue = null;
                pending = null;
            }
        }

        void onInnerNext(T value) {
            // Unlike onNext, this fast path keeps the counter raised and always runs drainLoop.
            // drainLoop lowers the counter and can deliver a completion that was waiting only for
            // this value.
            if (compareAndSet(0, 1)) {
                downstream.onNext(value);
                sourceState = 2;
            } else {
                pending = value;
                sourceState = 1;
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        void onInnerError(Throwable t) {
            if (errors.addThrowable(t)) {
                DisposableReferences.dispose(upstream);
                drain();
            } else {
                ErrorPlugins.onError(t);
            }
        }

        /**
         * Created on the first upstream item that misses the fast path, so streams without
         * contention allocate no queue.
         */
        SimpleQueue<T> getOrCreateQueue() {
            SimpleQueue<T> q = queue;
            if (q == null) {
                q = new LinkedArrayQueue<T>(ObservableStream.bufferSize());
                queue = q;
            }
            return q;
        }

        void drain() {
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        void drainLoop() {
            final StreamObserver<? super T> child = downstream;
            // missed starts at 1 for the caller's own increment. addAndGet(-missed) removes the
            // work handled and loops again if more arrived meanwhile.
            int missed = 1;
            for (;;) {

                for (;;) {
                    if (cancelled) {
                        pending = null;
                        queue = null;
                        return;
                    }

                    if (errors.get() != null) {
                        pending = null;
                        queue = null;
                        child.onError(errors.terminate());
                        return;
                    }

                    int innerState = sourceState;

                    // On each pass the single value is emitted ahead of any queued upstream items.
                    if (innerState == 1) {
                        T o = pending;
                        pending = null;
                        innerState = 2;
                        sourceState = 2;
                        child.onNext(o);
                    }

                    // done is read before the poll, so a true value means every upstream item was
                    // already queued and an empty poll means none are left.
                    boolean d = done;

                    SimpleQueue<T> q = queue;
                    T v = q != null ? q.poll() : null;

                    boolean empty = v == null;

                    // Completion needs all three conditions: upstream done, queue drained and
                    // single value emitted. A single source that never delivers a value keeps the
                    // stream open.
                    if (d && empty && innerState == 2) {
                        queue = null;
                        child.onComplete();
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    child.onNext(v);
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Stores the single source's handle in itself, so the parent can dispose it through
         * DisposableReferences.dispose(innerObserver).
         */
        static final class InnerObserver<T> extends AtomicReference<DisposableHandle> implements SingleValueObserver<T> {

            private static final long serialVersionUID = -2935427570954647017L;

            final MergeSubscriber<T> parent;

            InnerObserver(MergeSubscriber<T> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(DisposableHandle d) {
                DisposableReferences.setOnce(this, d);
            }

            @Override
            public void onSuccess(T value) {
                parent.onInnerNext(value);
            }

            @Override
            public void onError(Throwable e) {
                parent.onInnerError(e);
            }
        }
    }
}
