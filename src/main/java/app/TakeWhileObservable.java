/*
 * Stream operator that passes items downstream while a predicate holds and completes at the first
 * item that fails it. Subscribing wraps the downstream observer in a TakeWhileObserver, which
 * subscribes to the source and also serves as the downstream's disposable. The done flag makes the
 * observer terminal: after completion or an error, later items are dropped and late errors go to
 * ErrorHooks.
 */
package app;

public final class TakeWhileObservable<T> extends UpstreamObservable<T, T> {
    final ValuePredicate<? super T> predicate;

    public TakeWhileObservable(StreamSource<T> source, ValuePredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(new TakeWhileObserver<>(observer, this.predicate));
    }

    static final class TakeWhileObserver<T> implements StreamObserver<T>, StreamDisposable {
        boolean done;
        final StreamObserver<? super T> downstream;
        final ValuePredicate<? super T> predicate;
        StreamDisposable upstream;

        TakeWhileObserver(StreamObserver<? super T> downstream, ValuePredicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(StreamDisposable disposable) {
            // The downstream is told about the subscription only when DisposableChecks.validate
            // accepts this disposable. It receives this observer as its handle, not the raw
            // upstream.
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // upstream is set only in onSubscribe, so dispose and isDisposed require onSubscribe
            // to have run first.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                boolean passed;
                try {
                    passed = this.predicate.test(t);
                } catch (Throwable th) {
                    // throwIfFatal is consulted first. The upstream is then disposed and the
                    // failure goes through onError, which also sets done.
                    ErrorChecks.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                // Example: with the predicate x < 3 and items 1, 2, 3, 4, the downstream gets 1
                // and 2, then completes at 3. The 3 is not emitted, and the upstream is disposed
                // so 4 never arrives.
                if (!passed) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onComplete();
                    return;
                }
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable th) {
            // An error that arrives after termination cannot reach the downstream, so it goes to
            // ErrorHooks.onError instead.
            if (this.done) {
                ErrorHooks.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // A source completion that follows a predicate-triggered completion is ignored, so the
            // downstream completes only once.
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }
}
