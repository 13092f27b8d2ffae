/*
 * Re-emits upstream items only once they are at least timeout old by the scheduler's clock, and
 * drops any items still younger than that when the stream ends. subscribeActual wraps each
 * downstream observer in a TimedSampleSubscriber. That subscriber stores every item with its
 * arrival time in a queue and runs a single drain loop, guarded by its own AtomicInteger. Drain is
 * called only from onNext, onError and onComplete, so an aged item waits for the next upstream
 * signal before it goes out.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class MapPluginRegistryState<T> extends UpstreamOperator<T, T> {
    final NewInstanceSchemaFull scheduler;
    final boolean delayError;
    final int bufferSize;
    final TimeUnit unit;
    final long timeout;

    public MapPluginRegistryState(ObservableStream<T> source, long timeout, TimeUnit unit, NewInstanceSchemaFull scheduler, int bufferSize, boolean delayError) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(new TimedSampleSubscriber<>(observer, this.timeout, this.unit, this.scheduler, this.bufferSize, this.delayError));
    }

    /**
     * The inherited integer is the work-in-progress count. The caller that raises it from 0 owns
     * the drain loop, and later callers only bump it so the owner loops again.
     */
    static final class TimedSampleSubscriber<T> extends AtomicInteger implements StreamObserver<T>, DisposableHandle {
        private static final long serialVersionUID = -5677354903406201275L;
        volatile boolean cancelled;
        final StreamObserver<? super T> downstream;
        final boolean delayError;
        Throwable error;
        volatile boolean done;
        /**
         * Holds timestamp and item as consecutive entries, so peek sees the Long timestamp of the
         * oldest item and each emission takes two polls.
         */
        final EGLCoreExternalSyntheticLambda0<Object> queue;
        final NewInstanceSchemaFull scheduler;
        final long timeout;
        DisposableHandle upstream;
        final TimeUnit unit;

        TimedSampleSubscriber(StreamObserver<? super T> downstream, long timeout, TimeUnit unit, NewInstanceSchemaFull scheduler, int bufferSize, boolean delayError) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.scheduler = scheduler;
            this.queue = new EGLCoreExternalSyntheticLambda0<>(bufferSize);
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(DisposableHandle s) {
            if (MapTelemetryImplExternalSyntheticLambda0.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            this.queue.offer(Long.valueOf(this.scheduler.now(this.unit)), value);
            drain();
        }

        @Override
        public void onError(Throwable error) {
            // error is written before the volatile done flag, so a drainer that reads done as true
            // also sees the error.
            this.error = error;
            this.done = true;
            drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.dispose();
                // If no drain is running, the queue is cleared here; otherwise the running loop
                // sees cancelled and clears the queue when it exits.
                if (getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        void drain() {
            if (getAndIncrement() == 0) {
                StreamObserver<? super T> observer = this.downstream;
                EGLCoreExternalSyntheticLambda0<Object> queue = this.queue;
                boolean delayError = this.delayError;
                TimeUnit unit = this.unit;
                NewInstanceSchemaFull scheduler = this.scheduler;
                long timeout = this.timeout;
                // missed counts the signals consumed by this pass. Subtracting it on an empty pass
                // gives 0 only if no new signal arrived in the meantime.
                int missed = 1;
                while (!this.cancelled) {
                    boolean d = this.done;
                    Long ts = (Long) queue.peek();
                    boolean empty = ts == null;
                    // Example with timeout 100: an item stamped 1000 is held at now 1050, since
                    // 1000 > 950, and released at now 1100, since 1000 > 1000 is false.
                    long now = scheduler.now(unit);
                    // items still inside the time window are held back
                    if (!empty && ((long) ts) > now - timeout) {
                        empty = true;
                    }
                    if (d) {
                        // Without delayError, an error is delivered at once and pending items are
                        // discarded, while completion still waits until the head is empty or too
                        // young.
                        if (!delayError) {
                            Throwable e = this.error;
                            if (e != null) {
                                queue.clear();
                                observer.onError(e);
                                return;
                            } else if (empty) {
                                observer.onComplete();
                                return;
                            }
                        } else if (empty) {
                            Throwable e2 = this.error;
                            if (e2 != null) {
                                observer.onError(e2);
                                return;
                            } else {
                                observer.onComplete();
                                return;
                            }
                        }
                    }
                    if (empty) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                    } else {
                        // The first poll discards the timestamp and the second yields the item.
                        queue.poll();
                        observer.onNext((T) queue.poll());
                    }
                }
                this.queue.clear();
            }
        }
    }
}
