/*
 * Operator that applies a mapping function to every item from its source and forwards the result
 * downstream. A mapper error, or a null result, ends the stream through fail instead of being
 * delivered. In fused mode, onNext only signals the downstream with null, and the mapping runs in
 * poll when the downstream drains the queue.
 */
package app;

public final class MapObservable<T, U> extends SourceObservable<T, U> {
    /**
     * Shared by both observer variants; applied once per item.
     */
    final MapFunction<? super T, ? extends U> mapper;

    public MapObservable(ObservableSource<T> observableSource, MapFunction<? super T, ? extends U> mapFunction) {
        super(observableSource);
        this.mapper = mapFunction;
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        // A conditional downstream gets the conditional variant, so tryOnNext can pass back
        // whether each mapped item was accepted.
        if (observer instanceof ConditionalObserver) {
            this.source.subscribe(new ConditionalMapObserver((ConditionalObserver) observer, this.mapper));
        } else {
            this.source.subscribe(new MapObserver(observer, this.mapper));
        }
    }

    static final class MapObserver<T, U> extends BaseObserver<T, U> {
        final MapFunction<? super T, ? extends U> mapper;

        MapObserver(Observer<? super U> observer, MapFunction<? super T, ? extends U> mapFunction) {
            super(observer);
            this.mapper = mapFunction;
        }

        @Override
        public void onNext(T t) {
            // Items that arrive after the stream has finished are dropped.
            if (this.done) {
                return;
            }
            // A nonzero sourceMode means the upstream was fused as a queue. The null onNext is
            // only a drain signal, and the real items are mapped in poll.
            if (this.sourceMode != 0) {
                this.actual.onNext(null);
                return;
            }
            Object mapped;
            try {
                // requireNonNull turns a null mapper result into an exception, so that case takes
                // the same fail path as a thrown mapper error.
                mapped = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                fail(th);
                return;
            }
            this.actual.onNext((U) mapped);
        }

        @Override
        public int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        @Override
        public U poll() throws Exception {
            // A null from the queue means it is empty and is returned as is. A mapper error or a
            // null result is thrown to the caller of poll.
            Object poll = this.qs.poll();
            if (poll != null) {
                return ObjectHelper.requireNonNull(this.mapper.apply((T) poll), "The mapper function returned a null value.");
            }
            return null;
        }
    }

    /**
     * Same mapping as MapObserver, with tryOnNext added for conditional downstreams.
     */
    static final class ConditionalMapObserver<T, U> extends BaseConditionalObserver<T, U> {
        final MapFunction<? super T, ? extends U> mapper;

        ConditionalMapObserver(ConditionalObserver<? super U> conditionalObserver, MapFunction<? super T, ? extends U> mapFunction) {
            super(conditionalObserver);
            this.mapper = mapFunction;
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            if (this.sourceMode != 0) {
                this.actual.onNext(null);
                return;
            }
            Object mapped;
            try {
                mapped = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                fail(th);
                return;
            }
            this.actual.onNext((U) mapped);
        }

        /**
         * The item is mapped and the downstream's own accept result is passed back. Items seen
         * after the stream has finished return false.
         */
        @Override
        public boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            Object mapped;
            try {
                mapped = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                // After a mapper failure the stream is failed and true is returned, not false.
                fail(th);
                return true;
            }
            return this.actual.tryOnNext((U) mapped);
        }

        @Override
        public int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        @Override
        public U poll() throws Exception {
            Object poll = this.qs.poll();
            if (poll != null) {
                return ObjectHelper.requireNonNull(this.mapper.apply((T) poll), "The mapper function returned a null value.");
            }
            return null;
        }
    }
}
