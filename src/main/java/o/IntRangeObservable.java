/*
 * Emits consecutive Integer values from start up to but not including start plus count.
 * subscribeActual hands a RangeSubscription to the observer through onSubscribe, then pushes every
 * value synchronously with run; the same subscription can instead be drained through poll. A
 * nonzero inherited state marks it finished or disposed, and run checks that state before each
 * value.
 */
package o;

public final class IntRangeObservable extends getBooleanBuilder<Integer> {
    private final int start;
    /**
     * Kept as a long so start plus count cannot wrap: start Integer.MAX_VALUE with count 1 gives
     * 2147483648, not a negative int.
     */
    private final long end;

    public IntRangeObservable(int start, int count) {
        this.start = start;
        this.end = ((long) start) + count;
    }

    @Override
    protected void subscribeActual(ArrayBuilders$BooleanBuilder<? super Integer> observer) {
        RangeSubscription rangeSubscription = new RangeSubscription(observer, this.start, this.end);
        // onSubscribe comes first so the observer can dispose, or choose poll mode through values,
        // before any value is pushed.
        observer.onSubscribe(rangeSubscription);
        rangeSubscription.run();
    }

    static final class RangeSubscription extends isCollectionMapOrArray {
        private static final long serialVersionUID = 396518478098735504L;
        boolean cancelled;
        final ArrayBuilders$BooleanBuilder<? super Integer> downstream;
        long index;
        final long end;

        @Override
        public Object ai_() throws Exception {
            return poll();
        }

        RangeSubscription(ArrayBuilders$BooleanBuilder<? super Integer> observer, long start, long end) {
            this.downstream = observer;
            this.index = start;
            this.end = end;
        }

        void run() {
            if (!this.cancelled) {
                ArrayBuilders$BooleanBuilder<? super Integer> observer = this.downstream;
                long last = this.end;
                // Re-checks the state on each turn so a dispose from inside onNext stops emission;
                // only the local copy advances, never index.
                for (long current = this.index; current != last && get() == 0; current++) {
                    observer.onNext((int) current);
                }
                if (get() == 0) {
                    lazySet(1);
                    observer.onComplete();
                }
            }
        }

        /**
         * Example: start 3 and count 2 yield 3, then 4, then null, and returning null also sets
         * the finished state.
         */
        public Integer poll() throws Exception {
            long current = this.index;
            if (current != this.end) {
                this.index = 1 + current;
                return Integer.valueOf((int) current);
            }
            lazySet(1);
            return null;
        }

        @Override
        public boolean INotificationSideChannel() {
            return this.index == this.end;
        }

        @Override
        public void valueOf() {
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

        /**
         * Accepts pull mode only when the lowest bit of mode is set, then returns 1 and sets
         * cancelled so run pushes nothing.
         */
        @Override
        public int values(int mode) {
            if ((mode & 1) == 0) {
                return 0;
            }
            this.cancelled = true;
            return 1;
        }
    }
}
