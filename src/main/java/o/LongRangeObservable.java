/*
 * Emits the consecutive long values from start up to but not including start + count to each
 * subscriber, then completes. subscribeActual creates a RangeDisposable, hands it to onSubscribe,
 * and then drains synchronously on the calling thread. If the subscriber switched to fused mode
 * through requestFusion, drain pushes nothing and the subscriber pulls values through poll()
 * instead. The disposable's integer state is 0 while live and 1 once disposed or finished.
 */
package o;

public final class LongRangeObservable extends BaseObservable<Long> {
    private final long count;
    private final long start;

    public LongRangeObservable(long start, long count) {
        this.start = start;
        this.count = count;
    }

    @Override
    protected void subscribeActual(ArrayBuilders$BooleanBuilder<? super Long> observer) {
        long start = this.start;
        // For example, start 5 and count 3 give end 8 and the values 5, 6, 7; count 0 makes end
        // equal start, so only onComplete is sent.
        RangeDisposable rangeDisposable = new RangeDisposable(observer, start, start + this.count);
        // onSubscribe comes first so the subscriber can dispose or request fusion before any value
        // is pushed.
        observer.onSubscribe(rangeDisposable);
        rangeDisposable.drain();
    }

    static final class RangeDisposable extends FusableDisposable {
        private static final long serialVersionUID = 396518478098735504L;
        /**
         * Set by requestFusion when the subscriber takes the pulling mode; while true, drain
         * pushes no values.
         */
        boolean cancelled;
        final ArrayBuilders$BooleanBuilder<? super Long> downstream;
        final long end;
        /**
         * Next value for poll(); only next() and clear() move it, while drain counts with a local
         * copy.
         */
        long index;

        RangeDisposable(ArrayBuilders$BooleanBuilder<? super Long> downstream, long index, long end) {
            this.downstream = downstream;
            this.index = index;
            this.end = end;
        }

        void drain() {
            if (!this.cancelled) {
                ArrayBuilders$BooleanBuilder<? super Long> observer = this.downstream;
                long end = this.end;
                // Disposal is checked before every value, so a dispose() from inside onNext stops
                // the loop after that value.
                for (long current = this.index; current != end && get() == 0; current++) {
                    observer.onNext(current);
                }
                // Completes only if nothing disposed the range during emission; lazySet(1) first
                // marks it finished, so isDisposed reports true.
                if (get() == 0) {
                    lazySet(1);
                    observer.onComplete();
                }
            }
        }

        @Override
        public int requestFusion(int i) {
            // Only a request with bit 1 set is accepted; any other returns 0 and drain keeps
            // pushing.
            if ((i & 1) == 0) {
                return 0;
            }
            this.cancelled = true;
            return 1;
        }

        public Long next() throws Exception {
            long current = this.index;
            if (current != this.end) {
                // For example, index 7 with end 8 returns 7 and leaves index at 8; the next call
                // returns null, which poll passes on as end of data.
                this.index = 1L + current;
                return current;
            }
            lazySet(1);
            return null;
        }

        @Override
        public boolean isEmpty() {
            return this.index == this.end;
        }

        @Override
        public void clear() {
            // Moving index to end makes isEmpty true and next() return null.
            this.index = this.end;
            lazySet(1);
        }

        @Override
        public void dispose() {
            set(1);
        }

        @Override
        public boolean isDisposed() {
            return get() != 0;
        }

        @Override
        public Object poll() throws Exception {
            return next();
        }
    }
}
