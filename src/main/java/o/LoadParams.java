/*
 * Turns a multi-item observable source into a single-result Maybe signal. Each subscriber gets a
 * SourceObserver that keeps only the newest item and, when the source completes, hands that item
 * on as a success, or reports plain completion if no item came. Errors go through unchanged and
 * drop any kept item.
 */
package o;

public final class LoadParams<T> extends Observable<T> {
    final ObservableSource<T> source;

    public LoadParams(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        // A new SourceObserver per subscription, so no item is shared between subscribers.
        this.source.subscribe(new SourceObserver<>(observer));
    }

    // Keeps the latest item and hands it downstream on completion.
    static final class SourceObserver<T> implements Observer<T>, Disposable {
        final MaybeObserver<? super T> downstream;
        T value;
        Disposable upstream;

        SourceObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce refuses a second subscription; only the first is stored and passed
            // downstream.
            if (DisposableHelper.setOnce(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // Each item overwrites the last: items 1, 2, 3 then completion give onSuccess(3).
            this.value = value;
        }

        @Override
        public void onError(Throwable e) {
            // Marking the link DISPOSED after a terminal event makes isDisposed true.
            this.upstream = DisposableHelper.DISPOSED;
            this.value = null;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            T v = this.value;
            // A source that completed without items leaves value null and ends with onComplete
            // instead.
            if (v != null) {
                this.value = null;
                this.downstream.onSuccess(v);
                return;
            }
            this.downstream.onComplete();
        }
    }
}
