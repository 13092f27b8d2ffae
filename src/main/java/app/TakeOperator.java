/*
 * Relays at most count items from source, then completes and disposes the upstream.
 * subscribeActual wraps each downstream observer in its own TakeSubscriber. That subscriber keeps
 * the remaining count and a done flag for one subscription and acts as the downstream's disposable
 * handle.
 */
package app;

public final class TakeOperator<T> extends UpstreamObservable<T, T> {
    final long count;

    public TakeOperator(ObservableInput<T> source, long j) {
        super(source);
        this.count = j;
    }

    @Override // app.ObservableInput
    protected void subscribeActual(ItemObserver<? super T> observer) {
        source.subscribe(new TakeSubscriber<>(observer, this.count));
    }

    static final class TakeSubscriber<T> implements ItemObserver<T>, DisposableResource {
        boolean done;
        final ItemObserver<? super T> downstream;
        long remaining;
        DisposableResource upstream;

        TakeSubscriber(ItemObserver<? super T> observer, long j) {
            this.downstream = observer;
            this.remaining = j;
        }

        @Override // app.ItemObserver
        public void onSubscribe(DisposableResource d) {
            if (DisposableValidator.validate(this.upstream, d)) {
                this.upstream = d;
                // A zero count finishes at once: the upstream is disposed and the downstream goes
                // to EmptyCompletion.complete instead of subscribing to this.
                if (this.remaining == 0) {
                    this.done = true;
                    d.dispose();
                    EmptyCompletion.complete(this.downstream);
                    return;
                }
                this.downstream.onSubscribe(this);
            }
        }

        @Override // app.ItemObserver
        public void onNext(T value) {
            if (!this.done) {
                // The count drops before the check. With count 2, the first item leaves 1; the
                // second leaves 0, is emitted and then completes. A negative count emits nothing.
                long j = this.remaining;
                long j2 = j - 1;
                this.remaining = j2;
                if (j > 0) {
                    boolean z = j2 == 0;
                    this.downstream.onNext(value);
                    if (z) {
                        onComplete();
                    }
                }
            }
        }

        @Override // app.ItemObserver
        public void onError(Throwable t) {
            // Once done, a late error goes to ErrorReporter rather than downstream.
            if (this.done) {
                ErrorReporter.report(t);
                return;
            }
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(t);
        }

        @Override // app.ItemObserver
        public void onComplete() {
            // The done flag lets the terminal signal reach the downstream at most once.
            if (!this.done) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onComplete();
            }
        }

        @Override // app.DisposableResource
        public void dispose() {
            // Assumes onSubscribe has already stored upstream.
            this.upstream.dispose();
        }

        @Override // app.DisposableResource
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
