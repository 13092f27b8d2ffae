/*
 * Adapts a ValueSource, which ends with onSuccess, onError or onComplete, to the StreamObserver
 * protocol. subscribeActual wraps the observer and subscribes the wrapper, which turns each
 * terminal callback into the matching DeferredValueDisposable call.
 */
package o;

public final class ObserverHider<T> extends BaseObservable<T> {
    ValueSource<T> source;

    @Override
    protected void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(wrap(observer));
    }

    public static <T> ValueObserver<T> wrap(StreamObserver<? super T> observer) {
        return new WrappingObserver<>(observer);
    }

    static final class WrappingObserver<T> extends DeferredValueDisposable<T> implements ValueObserver<T> {
        private static final long serialVersionUID = 7603343402964826922L;
        DisposableHandle upstream;

        WrappingObserver(StreamObserver<? super T> observer) {
            super(observer);
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            // Only when validate accepts the handle is upstream stored and the wrapper handed
            // downstream, so downstream disposal reaches dispose below.
            if (DisposableSupport.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onError(Throwable th) {
            error(th);
        }

        @Override
        public void onComplete() {
            complete();
        }

        @Override
        public void dispose() {
            // Disposes the deferred state through super first, then cancels the upstream
            // subscription stored in onSubscribe.
            super.dispose();
            this.upstream.dispose();
        }
    }
}
