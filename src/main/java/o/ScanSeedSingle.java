/*
 * Subscribes the source to an observer that folds each item into a running value and emits that
 * value once on completion. A null running value marks the observer as finished, so later events
 * do not reach downstream.
 */
package o;

/**
 * Reduces the upstream items into a single value, starting from a seed
 * and applying a reducer to each item.
 *
 * @param <T> the input value
 * @param <R> the accumulator and output value
 */
public final class ScanSeedSingle<T, R> extends Single<R> {

    final SourceSingle<T> source;

    final R seed;

    final Accumulator<R, ? super T, R> reducer;

    public ScanSeedSingle(SourceSingle<T> source, R seed, Accumulator<R, ? super T, R> reducer) {
        this.source = source;
        this.seed = seed;
        this.reducer = reducer;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        // Each subscription gets a new observer whose running value starts at the seed.
        source.subscribe(new ScanSeedObserver<>(observer, reducer, seed));
    }

    static final class ScanSeedObserver<T, R> implements Observer<T>, Disposable {

        final SingleObserver<? super R> downstream;

        /**
         * The running accumulator; null means a terminal event has already been sent, so onNext,
         * onComplete and onError no longer reach downstream. A null seed therefore produces no
         * onSuccess, and errors go to ErrorReporter.
         */
        R value;

        final Accumulator<R, ? super T, R> reducer;

        Disposable upstream;

        ScanSeedObserver(SingleObserver<? super R> downstream, Accumulator<R, ? super T, R> reducer, R seed) {
            this.downstream = downstream;
            this.value = seed;
            this.reducer = reducer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // d is stored and this observer handed downstream as its Disposable only when validate
            // accepts d.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            R v = value;
            if (v != null) {
                try {
                    // Example: with seed 0 and a summing reducer, items 2 and 3 make the value 2
                    // and then 5.
                    v = ObjectHelper.requireNonNull(reducer.apply(v, t), "The reducer returned a null value");
                } catch (Throwable ex) {
                    // If the reducer fails, the upstream is cancelled and the error is sent
                    // through onError, which nulls value so any further items are ignored.
                    ExceptionHelper.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }

                value = v;
            }
        }

        @Override
        public void onError(Throwable e) {
            if (value != null) {
                value = null;
                downstream.onError(e);
            } else {
                // An error that arrives after termination cannot reach downstream, so it goes to
                // the global reporter instead.
                ErrorReporter.report(e);
            }
        }

        @Override
        public void onComplete() {
            R v = value;
            if (v != null) {
                // Cleared before onSuccess, so a repeated onComplete emits nothing.
                value = null;
                downstream.onSuccess(v);
            }
        }

        @Override
        public void dispose() {
            // Disposal only cancels the upstream; the running value is left as it is.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
