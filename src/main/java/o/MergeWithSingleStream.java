package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits upstream items plus the single source's one value, completes only after both have
 * finished, and ends on the first error from either side.
 */
public final class MergeWithSingleStream<T> extends UpstreamStream<T, T> {
    final SingleEventSource<? extends T> source;

    public MergeWithSingleStream(EventStream<T> upstream, SingleEventSource<? extends T> source) {
        super(upstream);
        this.source = source;
    }

    @Override // o.UpstreamStream
    protected void subscribeActual(EventObserver<? super T> observer) {
        SourceObserver<T> sourceObserver = new SourceObserver<>(observer);
        // The downstream gets the handle before either source is subscribed, so an early dispose
        // reaches both.
        observer.onSubscribe(sourceObserver);
        this.upstream.subscribe(sourceObserver);
        this.source.subscribe(sourceObserver.inner);
    }

    /**
     * The AtomicInteger value counts pending work: whoever raises it from 0 owns emission until
     * drainLoop brings it back to 0.
     */
    static final class SourceObserver<T> extends AtomicInteger implements EventObserver<T>, StreamHandle {
        private static final long serialVersionUID = -4592979584110982903L;
        volatile boolean cancelled;
        volatile boolean done;
        final EventObserver<? super T> downstream;
        final InnerObserver<T> inner;
        T item;
        volatile ItemQueue<T> queue;
        /**
         * 0 means the single value has not arrived, 1 means it waits in item, 2 means it has been
         * emitted; completion needs 2.
         */
        volatile int state;
        final ErrorCollector errors = new ErrorCollector();
        final AtomicReference<StreamHandle> upstream = new AtomicReference<>();

        SourceObserver(EventObserver<? super T> observer) {
            this.downstream = observer;
            this.inner = new InnerObserver<>(this);
        }

        @Override // o.EventObserver
        public void onSubscribe(StreamHandle handle) {
            StreamHandles.setOnce(this.upstream, handle);
        }

        @Override // o.EventObserver
        public void onNext(T t) {
            // Fast path: when no one else is emitting, send directly and skip the queue.
            if (compareAndSet(0, 1)) {
                this.downstream.onNext(t);
                // A nonzero count here means work was added during onNext, and this thread still
                // owns emission.
                if (decrementAndGet() != 0) {
                    drainLoop();
                    return;
                }
                return;
            }
            // The increment either hands the item to the current emitter or makes this call the
            // emitter.
            getOrCreateQueue().offer(t);
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        @Override // o.EventObserver
        public void onError(Throwable th) {
            // Only the first error is kept; later ones go to the global hook. The single side is
            // cancelled because the stream is ending.
            if (this.errors.tryAdd(th)) {
                StreamHandles.dispose(this.inner);
                drain();
                return;
            }
            StreamErrorHooks.onError(th);
        }

        @Override // o.EventObserver
        public void onComplete() {
            // Setting done alone completes nothing; drainLoop also waits for the queue to empty
            // and the single value to go out.
            this.done = true;
            drain();
        }

        @Override // o.StreamHandle
        public boolean isDisposed() {
            return StreamHandles.isDisposed(this.upstream.get());
        }

        @Override // o.StreamHandle
        public void dispose() {
            this.cancelled = true;
            StreamHandles.dispose(this.upstream);
            StreamHandles.dispose(this.inner);
            // Buffers are cleared here only if no emitter is active; otherwise the emitter's loop
            // clears them once it sees cancelled.
            if (getAndIncrement() == 0) {
                this.queue = null;
                this.item = null;
            }
        }

        void innerSuccess(T t) {
            if (compareAndSet(0, 1)) {
                this.downstream.onNext(t);
                // Still owning the count, continue into drainLoop to flush items queued meanwhile
                // and complete if upstream already ended.
                this.state = 2;
            } else {
                this.item = t;
                // item is written before state and before the increment, so the emitter that sees
                // the count sees the value.
                this.state = 1;
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        void innerError(Throwable th) {
            if (this.errors.tryAdd(th)) {
                StreamHandles.dispose(this.upstream);
                drain();
                return;
            }
            StreamErrorHooks.onError(th);
        }

        ItemQueue<T> getOrCreateQueue() {
            ItemQueue<T> itemQueue = this.queue;
            if (itemQueue != null) {
                return itemQueue;
            }
            GrowableItemQueue<T> growableQueue = new GrowableItemQueue<>(EventStream.bufferSize());
            this.queue = growableQueue;
            return growableQueue;
        }

        void drain() {
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        // Emits the single value, queued items and terminal events until no work is missed.
        void drainLoop() {
            EventObserver<? super T> observer = this.downstream;
            // missed work this pass accounts for; addAndGet(-i) returns what arrived since, e.g. 3
            // pending minus 1 handled leaves 2.
            int i = 1;
            while (true) {
                if (this.cancelled) {
                    this.item = null;
                    this.queue = null;
                    return;
                } else if (this.errors.get() != null) {
                    this.item = null;
                    this.queue = null;
                    observer.onError(this.errors.terminate());
                    return;
                } else {
                    int i2 = this.state;
                    if (i2 == 1) {
                        T obj = this.item;
                        this.item = null;
                        // Updated locally as well, so the completion check below counts the
                        // emission made in this pass.
                        i2 = 2;
                        this.state = 2;
                        observer.onNext(obj);
                    }
                    boolean done = this.done;
                    ItemQueue<T> queue = this.queue;
                    // One item per pass, so cancellation and errors are rechecked before each
                    // item.
                    Object polled = queue != null ? queue.poll() : null;
                    boolean empty = true;
                    if (polled != null) {
                        empty = false;
                    }
                    if (done && empty && i2 == 2) {
                        this.queue = null;
                        observer.onComplete();
                        return;
                    } else if (empty) {
                        int addAndGet = addAndGet(-i);
                        if (addAndGet != 0) {
                            i = addAndGet;
                        } else {
                            return;
                        }
                    } else {
                        observer.onNext((T) polled);
                    }
                }
            }
        }

        /**
         * Stores the single's handle in itself, so StreamHandles.dispose(inner) cancels the single
         * source.
         */
        static final class InnerObserver<T> extends AtomicReference<StreamHandle> implements SingleEventObserver<T> {
            private static final long serialVersionUID = -2935427570954647017L;
            final SourceObserver<T> parent;

            InnerObserver(SourceObserver<T> sourceObserver) {
                this.parent = sourceObserver;
            }

            @Override // o.SingleEventObserver
            public void onSubscribe(StreamHandle handle) {
                StreamHandles.setOnce(this, handle);
            }

            @Override // o.SingleEventObserver
            public void onSuccess(T t) {
                this.parent.innerSuccess(t);
            }

            @Override // o.SingleEventObserver
            public void onError(Throwable th) {
                this.parent.innerError(th);
            }
        }
    }
}
