/*
 * Emits the longs from start up to, but not including, start + count to each subscriber, then
 * completes. Each subscription gets its own RangeSubscription, which is handed to the observer
 * before emission so the observer can dispose it or request fusion. Without fusion, run pushes
 * every value synchronously; with fusion, the observer pulls values through poll. The
 * subscription's inherited atomic value serves as its stop flag, with nonzero meaning disposed or
 * finished.
 */
package app;

import io.reactivex.Observable;

public final class LongRangeObservable extends Observable<Long> {
    private final long count;
    private final long start;

    public LongRangeObservable(long start, long count) {
        this.start = start;
        this.count = count;
    }

    @Override
    protected void subscribeActual(ValueObserver<? super Long> observer) {
        long first = this.start;
        // end is exclusive: start 5 with count 3 gives end 8 and emits 5, 6 and 7, while count 0
        // completes at once.
        RangeSubscription rangeSubscription = new RangeSubscription(observer, first, first + this.count);
        observer.onSubscribe(rangeSubscription);
        rangeSubscription.run();
    }

    static final class RangeSubscription extends AtomicQueueDisposable<Long> {
        private static final long serialVersionUID = 396518478098735504L;
        boolean fused;
        final ValueObserver<? super Long> downstream;
        long index;
        final long end;

        RangeSubscription(ValueObserver<? super Long> observer, long index, long end) {
            this.downstream = observer;
            this.index = index;
            this.end = end;
        }

        void run() {
            if (!this.fused) {
                ValueObserver<? super Long> observer = this.downstream;
                long last = this.end;
                long current = this.index;
                while (current != last) {
                    // Checked before each onNext, so a dispose during emission stops it without an
                    // onComplete.
                    if (get() != 0) {
                        return;
                    }
                    observer.onNext(current);
                    current++;
                }
                if (get() == 0) {
                    // Marks the run finished, so isDisposed reports true afterwards.
                    lazySet(1);
                    observer.onComplete();
                }
            }
        }

        @Override
        public Long poll() throws Exception {
            long current = this.index;
            if (current != this.end) {
                this.index = 1 + current;
                return current;
            }
            // Returning null with the flag set tells a fused consumer that the range is exhausted.
            lazySet(1);
            return null;
        }

        @Override
        public void clear() {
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
        public int requestFusion(int i) {
            // Only synchronous fusion, bit 1, is granted; any other request returns 0, and run
            // keeps pushing values.
            if ((i & 1) == 0) {
                return 0;
            }
            this.fused = true;
            return 1;
        }

        @Override
        public boolean isEmpty() {
            return this.index == this.end;
        }
    }
}
