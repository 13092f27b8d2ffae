/*
 * Holds back every upstream value for a fixed time before passing it downstream. subscribeActual
 * wraps the observer in a DelaySubscriber. The subscriber stores each value behind a scheduler
 * timestamp in one queue and then calls drain(). drain emits only entries at least the delay old,
 * and ends with the upstream's error or completion as delayError dictates. The AtomicInteger the
 * subscriber extends counts drain requests, so only one thread emits at a time.
 */
package shared;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DelayObservable<T> extends UpstreamObservable<T, T> {
    final long delay;
    final TimeUnit unit;
    final StreamScheduler scheduler;
    final int bufferSize;
    final boolean delayError;

    public DelayObservable(StreamSource<T> source, long delay, TimeUnit unit,
                           StreamScheduler scheduler, int bufferSize, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        source.subscribe(new DelaySubscriber<>(observer, delay, unit, scheduler, bufferSize, delayError));
    }

    /**
     * The inherited counter is the drain guard: the call that raises it from zero runs the loop,
     * and calls made meanwhile only increment it so the running loop repeats.
     */
    static final class DelaySubscriber<T> extends AtomicInteger implements StreamObserver<T>, StreamHandle {
        private static final long serialVersionUID = -5677354903406201275L;
        final StreamObserver<? super T> actual;
        final long delay;
        final TimeUnit unit;
        final StreamScheduler scheduler;
        final LinkedArrayQueue<Object> queue;
        final boolean delayError;

        /**
         * Set in onSubscribe and disposed by dispose().
         */
        StreamHandle upstream;

        volatile boolean done;
        Throwable error;

        volatile boolean disposed;

        DelaySubscriber(StreamObserver<? super T> actual, long delay, TimeUnit unit,
                        StreamScheduler scheduler, int bufferSize, boolean delayError) {
            this.actual = actual;
            this.delay = delay;
            this.unit = unit;
            this.scheduler = scheduler;
            this.queue = new LinkedArrayQueue<>(bufferSize);
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(StreamHandle s) {
            if (HandleChecks.validate(this.upstream, s)) {
                this.upstream = s;

                actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // Each value is stored right after the time it arrived at.
            queue.offer(scheduler.now(unit), value);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // Order matters: error is written before the volatile done, so a drain that sees done
            // also sees the error, and a null error then means completion.
            error = t;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;

                upstream.dispose();

                // Clears here only when no drain is running; otherwise the running loop sees
                // disposed and clears. Either way the counter stays above zero, so later drain
                // calls return at once.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;
            StreamObserver<? super T> a = actual;
            LinkedArrayQueue<Object> q = queue;
            boolean delayError = this.delayError;
            TimeUnit unit = this.unit;
            StreamScheduler scheduler = this.scheduler;
            long delay = this.delay;

            for (; ; ) {
                if (disposed) {
                    this.queue.clear();
                    return;
                }

                boolean d = done;
                Long ts = (Long) q.peek();

                // Entries younger than the delay are held back as if the queue were empty.
                boolean empty = ts == null;
                long now = scheduler.now(unit);
                // Example with a delay of 100: an entry stamped 1000 is held at now 1050 because
                // 1000 > 950, and emitted at now 1100 because 1000 > 1000 is false.
                if (!empty && ts > now - delay) {
                    empty = true;
                }

                if (d) {
                    // With delayError the terminal signal, error included, waits until no ripe
                    // entry is left.
                    if (delayError) {
                        if (empty) {
                            Throwable e = error;
                            if (e != null) {
                                a.onError(e);
                            } else {
                                a.onComplete();
                            }
                            return;
                        }
                    } else {
                        // Without delayError an error drops queued values and is sent at once,
                        // while completion still waits for the queue to look empty.
                        Throwable e = error;
                        if (e != null) {
                            this.queue.clear();
                            a.onError(e);
                            return;
                        }
                        if (empty) {
                            a.onComplete();
                            return;
                        }
                    }
                }

                if (empty) {
                    // Subtracts the requests this pass handled; a nonzero result means signals
                    // arrived meanwhile, so the loop runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    // Drop the timestamp, then take the value stored after it.
                    q.poll();
                    T v = (T) q.poll();

                    a.onNext(v);
                }
            }
        }
    }
}
