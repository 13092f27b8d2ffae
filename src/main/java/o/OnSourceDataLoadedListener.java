/*
 * Turns every upstream signal into a Notification item: each value, an error and completion all
 * reach downstream through onNext. After an error or completion item the stream then completes.
 * The wrapper observer also acts as the downstream's disposable and passes dispose and isDisposed
 * straight to the upstream.
 */
package o;

public final class OnSourceDataLoadedListener<T> extends AbstractObservableWithUpstream<T, Notification<T>> {
    public OnSourceDataLoadedListener(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Notification<T>> observer) {
        this.source.subscribe(new MaterializeObserver<>(observer));
    }

    static final class MaterializeObserver<T> implements Observer<T>, Disposable {
        final Observer<? super Notification<T>> downstream;

        Disposable upstream;

        MaterializeObserver(Observer<? super Notification<T>> downstream) {
            this.downstream = downstream;
        }

        public void onSubscribe(Disposable d) {
            // validate rejects a second upstream, so downstream is told of the subscription only
            // once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        public void dispose() {
            this.upstream.dispose();
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public void onNext(T t) {
            this.downstream.onNext(Notification.createOnNext(t));
        }

        public void onError(Throwable t) {
            // The error becomes an item, so downstream ends normally and never receives onError.
            this.downstream.onNext(Notification.createOnError(t));
            this.downstream.onComplete();
        }

        public void onComplete() {
            this.downstream.onNext(Notification.createOnComplete());
            this.downstream.onComplete();
        }
    }
}
