/*
 * Forwards the source's items and errors downstream while also subscribing to a second,
 * completion-only source. Downstream completes only after both sides have completed, in either
 * order. An error from either side disposes the other side and is forwarded. TakeUntilMainObserver
 * holds the shared state: both completion flags, the upstream reference, and an AtomicThrowable.
 * It passes that AtomicThrowable and itself, as an AtomicInteger, to HalfSerializer on every
 * downstream signal.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilOperator<T> extends SourceObservable<T, T> {
    final OtherSource other;

    public TakeUntilOperator(Observable<T> source, OtherSource other) {
        super(source);
        this.other = other;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        TakeUntilMainObserver<T> mainObserver = new TakeUntilMainObserver<>(observer);
        // Downstream receives the main observer as its Disposable before either source is
        // subscribed, so dispose() reaches both the upstream and otherObserver.
        observer.onSubscribe(mainObserver);
        this.source.subscribe(mainObserver);
        // The other source is subscribed last, after the main source's subscribe call has
        // returned.
        this.other.subscribe(mainObserver.otherObserver);
    }

    static final class TakeUntilMainObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = -4592979584110982903L;
        /**
         * Set when the source completes and read with otherDone, so that whichever side completes
         * second signals downstream.
         */
        volatile boolean done;
        final Observer<? super T> downstream;
        /**
         * Set when the other source completes; other completion alone never terminates downstream.
         */
        volatile boolean otherDone;
        final TakeUntilOtherObserver otherObserver;
        final AtomicThrowable errors = new AtomicThrowable();
        final AtomicReference<Disposable> upstream = new AtomicReference<>();

        TakeUntilMainObserver(Observer<? super T> observer) {
            this.downstream = observer;
            this.otherObserver = new TakeUntilOtherObserver(this);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Stores the source's Disposable through setOnce, so dispose() and isDisposed() act on
            // it.
            DisposableRefs.setOnce(this.upstream, disposable);
        }

        @Override
        public void onNext(T t) {
            HalfSerializer.onNext(this.downstream, t, this, this.errors);
        }

        @Override
        public void onError(Throwable th) {
            // An error from the source first disposes the other subscription and is then
            // forwarded.
            DisposableRefs.dispose(this.otherObserver);
            HalfSerializer.onError(this.downstream, th, this, this.errors);
        }

        @Override
        public void onComplete() {
            // Completion waits for the other side. For example, if the source completes first,
            // done is true and otherDone false, so nothing is sent until otherComplete() sees
            // done.
            this.done = true;
            if (this.otherDone) {
                HalfSerializer.onComplete(this.downstream, this, this.errors);
            }
        }

        @Override
        public boolean isDisposed() {
            // Disposal is judged only by the upstream reference; otherObserver's state is not
            // consulted.
            return DisposableRefs.isDisposed(this.upstream.get());
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose(this.upstream);
            DisposableRefs.dispose(this.otherObserver);
        }

        /**
         * Mirror of onError for the other side: it disposes the source subscription, then forwards
         * the error.
         */
        void otherError(Throwable th) {
            DisposableRefs.dispose(this.upstream);
            HalfSerializer.onError(this.downstream, th, this, this.errors);
        }

        /**
         * Mirror of onComplete: completes downstream only if the source has already completed.
         */
        void otherComplete() {
            this.otherDone = true;
            if (this.done) {
                HalfSerializer.onComplete(this.downstream, this, this.errors);
            }
        }

        /**
         * Receives the other source's terminal signals and holds that source's Disposable in
         * itself, which is what DisposableRefs.dispose(otherObserver) acts on.
         */
        static final class TakeUntilOtherObserver extends AtomicReference<Disposable> implements CompletableObserver {
            private static final long serialVersionUID = -2935427570954647017L;
            final TakeUntilMainObserver<?> main;

            TakeUntilOtherObserver(TakeUntilMainObserver<?> takeUntilMainObserver) {
                this.main = takeUntilMainObserver;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Stores the other source's Disposable in this reference through setOnce.
                DisposableRefs.setOnce(this, disposable);
            }

            @Override
            public void onError(Throwable th) {
                this.main.otherError(th);
            }

            @Override
            public void onComplete() {
                this.main.otherComplete();
            }
        }
    }
}
