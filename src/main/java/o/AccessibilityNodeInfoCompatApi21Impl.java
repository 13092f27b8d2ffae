package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays items from the source until the other source emits or completes, which completes
 * downstream. An error from the other source fails downstream.
 */
public final class AccessibilityNodeInfoCompatApi21Impl<T, U> extends AbstractSource<T, T> {
    final Source<? extends U> other;

    public AccessibilityNodeInfoCompatApi21Impl(Source<T> source, Source<? extends U> other2) {
        super(source);
        other = other2;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        CombineObserver parent = new CombineObserver(observer);
        observer.onSubscribe(parent);
        // The other source is subscribed before the main one, so it can end the sequence before
        // any main item is relayed.
        other.subscribe(parent.otherObserver);
        source.subscribe(parent);
    }

    /**
     * The AtomicInteger state and the error collector are passed to ObserverHelper with every
     * event, so events from both sources reach downstream in order.
     */
    static final class CombineObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = 1418547743690811973L;
        final Observer<? super T> downstream;
        final ErrorCollector errors;
        final OtherObserver otherObserver;
        final AtomicReference<Disposable> upstream;

        CombineObserver(Observer<? super T> actual) {
            downstream = actual;
            upstream = new AtomicReference<>();
            otherObserver = new OtherObserver();
            errors = new ErrorCollector();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherObserver);
        }

        @Override
        public boolean isDisposed() {
            // Only the main upstream is checked. dispose() clears both sources together, so
            // checking one is enough.
            return DisposableHelper.isDisposed(upstream.get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            ObserverHelper.onNext(downstream, t, this, errors);
        }

        @Override
        public void onError(Throwable e) {
            // Once the main source ends, the other source is no longer needed.
            DisposableHelper.dispose(otherObserver);
            ObserverHelper.onError(downstream, e, this, errors);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(otherObserver);
            ObserverHelper.onComplete(downstream, this, errors);
        }

        void innerError(Throwable ex) {
            DisposableHelper.dispose(upstream);
            ObserverHelper.onError(downstream, ex, this, errors);
        }

        void innerComplete() {
            DisposableHelper.dispose(upstream);
            ObserverHelper.onComplete(downstream, this, errors);
        }

        final class OtherObserver extends AtomicReference<Disposable> implements Observer<U> {
            private static final long serialVersionUID = -8693423678067375039L;

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(U u) {
                // The first item from the other source ends the stream. Disposing here stops any
                // further signals from it.
                DisposableHelper.dispose(this);
                CombineObserver.this.innerComplete();
            }

            @Override
            public void onError(Throwable e) {
                CombineObserver.this.innerError(e);
            }

            @Override
            public void onComplete() {
                CombineObserver.this.innerComplete();
            }
        }
    }
}
