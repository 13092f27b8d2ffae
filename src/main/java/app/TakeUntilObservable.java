/*
 * Mirrors a source sequence until a second sequence signals. Items from the source go downstream
 * until the other sequence emits an item, completes or fails; at that point the main subscription
 * is disposed and downstream is either completed or given the error. MainObserver subscribes to
 * the source, and its inner OtherObserver subscribes to the other sequence. Each terminal path
 * disposes the opposite subscription before signalling downstream through HalfSerializer with a
 * shared ErrorCollector.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObservable<T, U> extends IgnorePropertiesUtil<T, T> {
    final ObservableSource<? extends U> otherSource;

    public TakeUntilObservable(ObservableSource<T> source, ObservableSource<? extends U> other) {
        super(source);
        this.otherSource = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> child) {
        MainObserver<T, U> parent = new MainObserver<>(child);
        // Downstream gets the disposable before either subscription starts. The other sequence is
        // subscribed before the source, so a signal from it arriving during subscribe can end the
        // sequence before the source emits.
        child.onSubscribe(parent);
        this.otherSource.subscribe(parent.otherObserver);
        this.source.subscribe(parent);
    }

    static final class MainObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = 1418547743690811973L;
        final ErrorCollector arbiter;
        final Observer<? super T> downstream;
        final MainObserver<T, U>.OtherObserver otherObserver = new OtherObserver();
        final AtomicReference<Disposable> upstream = new AtomicReference<>();

        MainObserver(Observer<? super T> activity) {
            this.downstream = activity;
            this.arbiter = new ErrorCollector();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.otherObserver);
        }

        @Override
        public boolean isDisposed() {
            // Only the main subscription is checked here; disposal of the other side is not
            // reflected.
            return DisposableHelper.isDisposed(this.upstream.get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this.upstream, d);
        }

        @Override
        public void onNext(T t) {
            // This object, as an AtomicInteger, and the arbiter are passed to HalfSerializer on
            // every path to downstream, so main and other signals share one counter and one error
            // holder.
            HalfSerializer.onNext(this.downstream, t, this, this.arbiter);
        }

        @Override
        public void onError(Throwable ex) {
            DisposableHelper.dispose(this.otherObserver);
            HalfSerializer.onError(this.downstream, ex, this, this.arbiter);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(this.otherObserver);
            HalfSerializer.onComplete(this.downstream, this, this.arbiter);
        }

        void otherError(Throwable ex) {
            DisposableHelper.dispose(this.upstream);
            HalfSerializer.onError(this.downstream, ex, this, this.arbiter);
        }

        void otherComplete() {
            DisposableHelper.dispose(this.upstream);
            HalfSerializer.onComplete(this.downstream, this, this.arbiter);
        }

        final class OtherObserver extends AtomicReference<Disposable> implements Observer<U> {
            private static final long serialVersionUID = -8693423678067375039L;

            OtherObserver() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(U t) {
                // Its own subscription is disposed first, so the first item from the other
                // sequence ends it and completes downstream.
                DisposableHelper.dispose(this);
                MainObserver.this.otherComplete();
            }

            @Override
            public void onError(Throwable ex) {
                MainObserver.this.otherError(ex);
            }

            @Override
            public void onComplete() {
                MainObserver.this.otherComplete();
            }
        }
    }
}
