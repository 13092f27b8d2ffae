/*
 * Relays a source observable to each subscriber unchanged: subscribeActual wraps the observer in
 * ObserverWrapper and subscribes the wrapper to the source. The wrapper records the upstream
 * disposable in onSubscribe and passes itself downstream as the disposable. It forwards every
 * signal as is, and routes dispose and isDisposed to the upstream.
 */
package o;

public final class UpstreamObservable<T> extends SourcedObservable<T, T> {
    public UpstreamObservable(BaseObservable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(new ObserverWrapper<>(observer));
    }

    static final class ObserverWrapper<T> implements StreamObserver<T>, StreamDisposable {
        final StreamObserver<? super T> downstream;
        StreamDisposable upstream;

        ObserverWrapper(StreamObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(StreamDisposable disposable) {
            // The wrapper stores the upstream and announces itself downstream only when validate
            // accepts the new disposable, so the downstream receives the wrapper, not the source's
            // disposable.
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
