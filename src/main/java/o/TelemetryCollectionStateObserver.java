/*
 * Emits every item of an upstream source, then, once that source completes, subscribes to a single
 * source and emits its success value followed by completion. An error from either stage goes
 * straight downstream. One SourceObserver serves both stages and holds the active stage's
 * disposable in itself, so one dispose call covers whichever stage is running.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class TelemetryCollectionStateObserver<T> extends SourceWrapper<T, T> {
    final SingleSource<? extends T> source;

    // Relays upstream events; once upstream completes, subscribes to the single source.
    static final class SourceObserver<T> extends AtomicReference<Disposable> implements Observer<T>, SingleObserver<T>, Disposable {
        private static final long serialVersionUID = -1953724749712440952L;
        boolean done;
        final Observer<? super T> downstream;
        SingleSource<? extends T> source;

        SourceObserver(Observer<? super T> downstream, SingleSource<? extends T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // After the first stage completes, the reference is cleared so the single's disposable
            // can be stored here. The done flag keeps that second onSubscribe from reaching
            // downstream a second time.
            if (DisposableHelper.setOnce(this, d) && !this.done) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onNext(t);
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // done must be set before the reference is cleared, because the single's onSubscribe,
            // which arrives next, depends on it.
            this.done = true;
            DisposableHelper.replaceDisposable(this, null);
            SingleSource<? extends T> src = this.source;
            // The field is nulled before subscribing, so the observer stops holding the single
            // once it has been handed off.
            this.source = null;
            src.subscribe(this);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    public TelemetryCollectionStateObserver(Source<T> source, SingleSource<? extends T> resumeSingleArray) {
        super(source);
        this.source = resumeSingleArray;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new SourceObserver<>(observer, this.source));
    }
}
