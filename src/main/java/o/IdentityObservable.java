/*
 * Re-emits a source's terminal events while dropping every item. Each subscription wraps the
 * downstream observer in IgnoreNextObserver, which hands itself to the downstream as the
 * disposable, forwards error and completion, and routes dispose and isDisposed to the upstream
 * handle received in onSubscribe.
 */
package o;

public final class IdentityObservable<T> extends SourcedObservable<T, T> {
    public IdentityObservable(ReactiveSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(EventObserver<? super T> observer) {
        this.source.subscribe(new IgnoreNextObserver<>(observer));
    }

    static final class IgnoreNextObserver<T> implements EventObserver<T>, DisposableHandle {
        DisposableHandle upstream;
        final EventObserver<? super T> downstream;

        IgnoreNextObserver(EventObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            this.upstream = disposable;
            // The wrapper, not the upstream handle, is passed on, so downstream disposal goes
            // through dispose below.
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
