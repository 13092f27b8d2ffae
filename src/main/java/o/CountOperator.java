/*
 * Reduces an upstream sequence to a single Long. Each item only increments a counter, and once the
 * source completes the total is sent downstream, followed by completion. Errors are forwarded
 * without any count, and dispose and isDisposed go straight to the upstream handle.
 */
package o;

public final class CountOperator<T> extends UpstreamOperator<T, Long> {
    public CountOperator(ItemSource<T> source) {
        super(source);
    }

    public void subscribeActual(ItemObserver<? super Long> subscriber) {
        this.source.subscribe(new CountingObserver(subscriber));
    }

    static final class CountingObserver implements ItemObserver<Object>, CancelHandle {
        final ItemObserver<? super Long> downstream;
        CancelHandle upstream;
        /**
         * Running total, changed only by onNext and read once in onComplete. A source that
         * completes with no items yields 0.
         */
        long count;

        CountingObserver(ItemObserver<? super Long> actual) {
            this.downstream = actual;
        }

        public void onSubscribe(CancelHandle s) {
            // The upstream is stored, and this observer is handed downstream as its cancel handle,
            // only when the check accepts the incoming handle.
            if (UpstreamChecks.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }

        }

        public void dispose() {
            this.upstream.dispose();
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public void onNext(Object t) {
            ++this.count;
        }

        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        public void onComplete() {
            this.downstream.onNext(this.count);
            this.downstream.onComplete();
        }
    }
}
