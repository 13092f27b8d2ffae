/*
 * Emits one Boolean telling whether two sources produce equal sequences. Subscribing creates a
 * coordinator, hands it to the downstream as its disposable, and then subscribes both sources
 * through two inner subscribers. Each subscriber queues its items, records completion or an error,
 * and calls drain. drain is guarded by the coordinator's AtomicInteger so that one caller at a
 * time runs it; it compares the head items of the two queues. It reports false on the first
 * mismatch, true when both sources finish with the same items, or the error.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualSource<T> extends ArrayBuilders$FloatBuilder<Boolean> implements getEnclosingClass<Boolean> {
    final okNameForIsGetter<? super T, ? super T> comparer;
    /**
     * Capacity hint for each inner queue, passed unchanged to every coordinator.
     */
    final int bufferSize;
    final getLongBuilder<? extends T> source1;
    final getLongBuilder<? extends T> source2;

    /**
     * Buffers one source's items; its index, 0 or 1, picks the slot its subscription takes in the
     * coordinator's resources.
     */
    static final class EqualSubscriber<T> implements ArrayBuilders$BooleanBuilder<T> {
        /**
         * error is written before this volatile flag is set, so a drain that reads done first and
         * then error sees the stored error.
         */
        volatile boolean done;
        Throwable error;
        final EqualCoordinator<T> parent;
        final int index;
        final DateTimeSerializer<T> queue;

        EqualSubscriber(EqualCoordinator<T> parent, int index, int capacityHint) {
            this.parent = parent;
            this.index = index;
            this.queue = new DateTimeSerializer<>(capacityHint);
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter s) {
            this.parent.addSubscription(s, this.index);
        }

        @Override
        public void onNext(T t) {
            this.queue.INotificationSideChannel(t);
            this.parent.drain();
        }

        @Override
        public void onError(Throwable t) {
            this.error = t;
            this.done = true;
            this.parent.drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }
    }

    /**
     * The AtomicInteger value counts pending drain requests. The caller that raises it from 0 runs
     * the loop, and later callers only add to the count so that the loop makes another pass.
     */
    static final class EqualCoordinator<T> extends AtomicInteger implements isGroovyMetaClassGetter {
        private static final long serialVersionUID = -6178010334400373240L;
        volatile boolean cancelled;
        final okNameForIsGetter<? super T, ? super T> comparer;
        final ArrayBuilders$IntBuilder<? super Boolean> downstream;
        final EqualSubscriber<T>[] subscribers;
        final getLongBuilder<? extends T> source1;
        final getLongBuilder<? extends T> source2;
        /**
         * Sized for two entries, one per source index; addSubscription stores into it, and dispose
         * disposes it.
         */
        final findConstructor resources = new findConstructor(2);
        /**
         * The head item taken from each queue but not yet compared. It persists across passes, so
         * an item whose partner has not arrived is kept.
         */
        T value1;
        T value2;

        EqualCoordinator(ArrayBuilders$IntBuilder<? super Boolean> downstream, int bufferSize, getLongBuilder<? extends T> source1, getLongBuilder<? extends T> source2, okNameForIsGetter<? super T, ? super T> comparer) {
            this.downstream = downstream;
            this.source1 = source1;
            this.source2 = source2;
            this.comparer = comparer;
            // Index 0 pairs with source1 and index 1 with source2, matching the order subscribe
            // uses.
            this.subscribers = new EqualSubscriber[]{new EqualSubscriber<>(this, 0, bufferSize), new EqualSubscriber<>(this, 1, bufferSize)};
        }

        boolean addSubscription(isGroovyMetaClassGetter s, int index) {
            return this.resources.valueOf(index, s);
        }

        void subscribe() {
            EqualSubscriber<T>[] as = this.subscribers;
            this.source1.subscribe(as[0]);
            this.source2.subscribe(as[1]);
        }

        @Override
        public void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.resources.dispose();
                // Clears the queues only if no drain is running; otherwise the running loop sees
                // cancelled at its top and clears them itself.
                if (getAndIncrement() == 0) {
                    EqualSubscriber<T>[] as = this.subscribers;
                    as[0].queue.valueOf();
                    as[1].queue.valueOf();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        void cancelSources(DateTimeSerializer<T> q1, DateTimeSerializer<T> q2) {
            // Any drain pass that starts after this returns at the cancelled check without
            // emitting.
            this.cancelled = true;
            q1.valueOf();
            q2.valueOf();
        }

        // Pairs up items from both queues until a mismatch, an error or both sources complete.
        void drain() {
            // missed is the number of requests this pass has already accounted for.
            if (getAndIncrement() == 0) {
                int missed = 1;
                EqualSubscriber<T>[] as = this.subscribers;
                EqualSubscriber<T> s1 = as[0];
                DateTimeSerializer<T> q1 = s1.queue;
                EqualSubscriber<T> s2 = as[1];
                DateTimeSerializer<T> q2 = s2.queue;
                while (true) {
                    if (this.cancelled) {
                        q1.valueOf();
                        q2.valueOf();
                        return;
                    }
                    // Errors are checked before any items are compared, so an error from either
                    // source is reported even while matching items are still queued.
                    boolean d1 = s1.done;
                    if (d1) {
                        Throwable e = s1.error;
                        if (e != null) {
                            cancelSources(q1, q2);
                            this.downstream.onError(e);
                            return;
                        }
                    }
                    boolean d2 = s2.done;
                    if (d2) {
                        Throwable e2 = s2.error;
                        if (e2 != null) {
                            cancelSources(q1, q2);
                            this.downstream.onError(e2);
                            return;
                        }
                    }
                    // A held value is not replaced, so a pass that lacked a partner resumes with
                    // the same item next time.
                    if (this.value1 == null) {
                        this.value1 = q1.poll();
                    }
                    boolean e1 = this.value1 == null;
                    if (this.value2 == null) {
                        this.value2 = q2.poll();
                    }
                    T v2 = this.value2;
                    boolean e22 = v2 == null;
                    // Both sources are done and both sides are empty, so the sequences are equal.
                    // For example, 1,2 against 1,2 matches twice, then both queues are empty,
                    // which gives true.
                    if (d1 && d2 && e1 && e22) {
                        this.downstream.onSuccess(true);
                        return;
                    } else if (d1 && d2 && e1 != e22) {
                        cancelSources(q1, q2);
                        this.downstream.onSuccess(false);
                        return;
                    } else {
                        if (!(e1 || e22)) {
                            boolean c;
                            try {
                                // A comparer exception clears both queues and is passed downstream
                                // as the error.
                                c = this.comparer.cancelAll(this.value1, v2);
                            } catch (Throwable ex) {
                                isJodaTimeClass.cancel(ex);
                                cancelSources(q1, q2);
                                this.downstream.onError(ex);
                                return;
                            }
                            if (!c) {
                                cancelSources(q1, q2);
                                this.downstream.onSuccess(false);
                                return;
                            }
                            // Clearing both slots lets the next iteration poll a fresh pair.
                            this.value1 = null;
                            this.value2 = null;
                        }
                        // The loop leaves only when a side has no item. Subtracting missed means
                        // drain calls made meanwhile force another pass. For example, a count of 3
                        // with missed 1 leaves 2, so the loop runs again with missed 2.
                        if (e1 || e22) {
                            missed = addAndGet(-missed);
                            if (missed == 0) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    public SequenceEqualSource(getLongBuilder<? extends T> source1, getLongBuilder<? extends T> source2, okNameForIsGetter<? super T, ? super T> comparer, int bufferSize) {
        this.source1 = source1;
        this.source2 = source2;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public void cancel(ArrayBuilders$IntBuilder<? super Boolean> s) {
        EqualCoordinator<T> ec = new EqualCoordinator<>(s, this.bufferSize, this.source1, this.source2, this.comparer);
        // The downstream receives the coordinator before either source is subscribed, so it can
        // dispose before any item flows.
        s.onSubscribe(ec);
        ec.subscribe();
    }

    @Override
    public getBooleanBuilder<Boolean> cancel() {
        // Each call builds a new ViewMatcher with the same sources, comparer and buffer size, and
        // hands it to KotlinAnnotationIntrospector.cancelAll.
        return KotlinAnnotationIntrospector.cancelAll(new ViewMatcher(this.source1, this.source2, this.comparer, this.bufferSize));
    }
}
