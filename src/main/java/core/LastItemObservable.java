/*
 * Keeps only the newest item of a multi-item stream and releases it when the stream finishes.
 * LastItemObserver sits between the source and the downstream and overwrites lastValue on every
 * onNext. It hands itself to the downstream as the disposable. On onComplete it emits the held
 * value, if there is one, followed by completion. Errors and disposal clear the held value.
 */
package core;

/**
 * Emits only the last item of the source, once the source completes.
 */
public final class LastItemObservable<T> extends ObservableWithSource<T, T> {
    public LastItemObservable(StreamSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(new LastItemObserver(observer));
    }

    static final class LastItemObserver<T> implements StreamObserver<T>, DisposableHandle {
        T lastValue;
        final StreamObserver<? super T> downstream;
        DisposableHandle upstream;

        LastItemObserver(StreamObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            // DisposableChecks.validate decides whether this handle is accepted. Only then is the
            // handle stored and this observer given to the downstream as its handle, so dispose
            // and isDisposed act on the upstream.
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.lastValue = t;
        }

        @Override
        public void onError(Throwable th) {
            this.lastValue = null;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            emit();
        }

        void emit() {
            T obj = this.lastValue;
            // For an empty source lastValue stays null, so only onComplete is sent. For example,
            // items 1, 2, 3 yield onNext(3) and then onComplete.
            if (obj != null) {
                // Cleared before delivery, so the observer holds no reference to the value once it
                // has been handed on.
                this.lastValue = null;
                this.downstream.onNext(obj);
            }
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.lastValue = null;
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
