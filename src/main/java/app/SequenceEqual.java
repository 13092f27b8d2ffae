package app;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits one Boolean telling whether both sources emit the same number of items and every pair at
 * the same position passes the comparer.
 */
public final class SequenceEqual<T> extends ObservableBase<Boolean> {
    final StreamSource<? extends T> first;
    final int bufferSize;
    final PairPredicate<? super T, ? super T> comparer;
    final StreamSource<? extends T> second;

    /**
     * The inherited integer counts drain requests, so only the caller that raises it from 0 runs
     * the loop.
     */
    static final class EqualCoordinator<T> extends AtomicInteger implements CancelHandle {
        private static final long serialVersionUID = -6178010334400373240L;
        volatile boolean cancelled;
        /**
         * Holds an item polled from one queue while the other queue has no partner for it yet. It
         * is touched only inside the drain loop.
         */
        T v1;
        T v2;
        final ItemObserver<? super Boolean> downstream;
        final StreamSource<? extends T> first;
        final EqualObserver<T>[] observers;
        final StreamSource<? extends T> second;
        final PairPredicate<? super T, ? super T> comparer;
        /**
         * Slot 0 holds the first source's handle and slot 1 the second's, matching the observer
         * indexes.
         */
        final HandleArray resources = new HandleArray(2);

        EqualCoordinator(ItemObserver<? super Boolean> actual, int bufferSize, StreamSource<? extends T> first, StreamSource<? extends T> second, PairPredicate<? super T, ? super T> comparer) {
            this.downstream = actual;
            this.first = first;
            this.second = second;
            this.comparer = comparer;
            // Each observer's index picks both its resource slot and its position in this array.
            this.observers = new EqualObserver[]{new EqualObserver(this, 0, bufferSize), new EqualObserver(this, 1, bufferSize)};
        }

        boolean setDisposable(CancelHandle d, int index) {
            return this.resources.setHandle(index, d);
        }

        void subscribeSources() {
            EqualObserver<T>[] observers = this.observers;
            // The first source is subscribed before the second. Downstream already holds this
            // coordinator, so it can dispose in between.
            this.first.subscribe(observers[0]);
            this.second.subscribe(observers[1]);
        }

        @Override
        public void dispose() {
            // The flag is set before the upstreams are disposed, so a running drain stops at its
            // next check.
            if (!this.cancelled) {
                this.cancelled = true;
                this.resources.dispose();
                // Clear the queues here only if no drain is running. Otherwise the running drain
                // clears them on its way out. The count is never lowered again, so no later drain
                // starts.
                if (getAndIncrement() == 0) {
                    EqualObserver<T>[] observers = this.observers;
                    observers[0].queue.clear();
                    observers[1].queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        void cancelAndClear(ItemQueue<T> s1, ItemQueue<T> s2) {
            this.cancelled = true;
            s1.clear();
            s2.clear();
        }

        // Pairs up the items of both sources and compares them; only one thread drains at a time.
        void drain() {
            if (getAndIncrement() == 0) {
                EqualObserver<T>[] observers = this.observers;
                EqualObserver<T> observer = observers[0];
                ItemQueue<T> q1 = observer.queue;
                EqualObserver<T> observer2 = observers[1];
                ItemQueue<T> q2 = observer2.queue;
                int missed = 1;
                // Errors are checked before any items are compared, so an error from either side
                // ends the stream even when items are still queued.
                while (!this.cancelled) {
                    // The done flag is read before polling. If it reads true and the poll finds
                    // nothing, that side has no item left.
                    boolean d1 = observer.done;
                    if (d1) {
                        Throwable e = observer.error;
                        if (e != null) {
                            cancelAndClear(q1, q2);
                            this.downstream.onError(e);
                            return;
                        }
                    }
                    boolean d2 = observer2.done;
                    if (d2) {
                        Throwable e2 = observer2.error;
                        if (e2 != null) {
                            cancelAndClear(q1, q2);
                            this.downstream.onError(e2);
                            return;
                        }
                    }
                    T v1 = this.v1;
                    // Null means no item is held, so the sources must not emit null.
                    if (v1 == null) {
                        v1 = q1.poll();
                        this.v1 = v1;
                    }
                    boolean e1 = v1 == null;
                    T v2 = this.v2;
                    if (v2 == null) {
                        v2 = q2.poll();
                        this.v2 = v2;
                    }
                    boolean e22 = v2 == null;
                    // Both sides are finished and drained with every pair matched, so the result
                    // is true.
                    if (d1 && d2 && e1 && e22) {
                        this.downstream.onNext(Boolean.valueOf(true));
                        this.downstream.onComplete();
                        return;
                    } else if (!d1 || !d2 || e1 == e22) {
                        if (!e1 && !e22) {
                            boolean b;
                            try {
                                b = this.comparer.test(v1, v2);
                            } catch (Throwable t) {
                                FatalErrors.throwIfFatal(t);
                                cancelAndClear(q1, q2);
                                this.downstream.onError(t);
                                return;
                            }
                            if (!b) {
                                cancelAndClear(q1, q2);
                                this.downstream.onNext(Boolean.valueOf(false));
                                this.downstream.onComplete();
                                return;
                            }
                            // Both slots are freed so the next pass polls a fresh pair.
                            this.v1 = null;
                            this.v2 = null;
                        }
                        // If both sides had items, loop again at once. Only an empty side can end
                        // the pass. The loop repeats if more signals arrived meanwhile.
                        if (e1 || e22) {
                            missed = addAndGet(-missed);
                            if (missed == 0) {
                                return;
                            }
                        }
                    } else {
                        // Both sides are done but only one is empty, so the lengths differ and the
                        // result is false.
                        cancelAndClear(q1, q2);
                        this.downstream.onNext(Boolean.valueOf(false));
                        this.downstream.onComplete();
                        return;
                    }
                }
                // Reached only after a cancel seen inside the loop.
                q1.clear();
                q2.clear();
            }
        }
    }

    static final class EqualObserver<T> implements ItemObserver<T> {
        volatile boolean done;
        Throwable error;
        final EqualCoordinator<T> parent;
        final int index;
        final ItemQueue<T> queue;

        EqualObserver(EqualCoordinator<T> parent, int index, int bufferSize) {
            this.parent = parent;
            this.index = index;
            this.queue = new ItemQueue(bufferSize);
        }

        @Override
        public void onSubscribe(CancelHandle d) {
            this.parent.setDisposable(d, this.index);
        }

        @Override
        public void onNext(T t) {
            this.queue.offer(t);
            this.parent.drain();
        }

        @Override
        public void onError(Throwable error) {
            // The error is written before the volatile done flag, so a drain that sees done also
            // sees the error.
            this.error = error;
            this.done = true;
            this.parent.drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }
    }

    public SequenceEqual(StreamSource<? extends T> first, StreamSource<? extends T> second, PairPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(ItemObserver<? super Boolean> observer) {
        EqualCoordinator<T> ec = new EqualCoordinator(observer, this.bufferSize, this.first, this.second, this.comparer);
        // onSubscribe comes before the sources start, so downstream can dispose before any item
        // arrives.
        observer.onSubscribe(ec);
        ec.subscribeSources();
    }
}
