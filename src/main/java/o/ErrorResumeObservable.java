/*
 * Source errors are pushed into a serialized subject that the resume function turns into a signal
 * stream; each item from that stream starts a fresh subscription to the source, while its error or
 * completion ends the downstream. ResumeMainObserver observes the source, serves as the
 * downstream's handle, and uses its wip counter and fallbackSubscribed flag so resubscriptions
 * neither overlap nor recurse. Items and terminal events reach the downstream through
 * SerializedEmitter with a shared ErrorContainer.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Resubscribes to the source whenever the handler's stream emits in response
 * to an error of the source.
 *
 * @param <T> the value type
 */
public final class ErrorResumeObservable<T> extends UpstreamObservable<T, T> {
    final Mapper<? super EventStream<Throwable>, ? extends
            StreamSource<?>> resumeFunction;

    public ErrorResumeObservable(
            StreamSource<T> source,
            Mapper<? super EventStream<Throwable>, ? extends
                    StreamSource<?>> resumeFunction) {
        super(source);
        this.resumeFunction = resumeFunction;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> s) {
        // Serializing keeps errors from successive subscriptions from reaching the handler's
        // stream concurrently.
        StreamSubject errors = BroadcastSubject.create().serialized();

        StreamSource next;

        // If the handler throws or returns null, the downstream gets the error at once and the
        // source is never subscribed.
        try {
            next = (StreamSource) ObjectChecks.requireNonNull(((Mapper) resumeFunction).apply(errors),
                    "The handler returned a null ObservableSource");
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            EmptyHandle.error(e, s);
            return;
        }

        ResumeMainObserver<T> parent = new ResumeMainObserver<T>(s, errors, source);

        // The downstream receives its handle before any subscription starts, so it can dispose
        // from the first signal on.
        s.onSubscribe(parent);

        // The handler's stream is subscribed before the source so that even a synchronous first
        // error already has a listener on the subject.
        next.subscribe(parent.fallbackObserver);

        // This makes the first subscription to the source; later ones come from the handler's
        // items.
        parent.subscribeNext();
    }

    /**
     * Besides wip, the object itself as an AtomicInteger is handed to SerializedEmitter with
     * arbiter, so the two counters serve different purposes.
     */
    static final class ResumeMainObserver<T>
            extends AtomicInteger
            implements StreamObserver<T>, DisposableHandle {

        private static final long serialVersionUID = 802743776666017014L;

        final StreamObserver<? super T> downstream;
        final StreamSubject<Throwable> errors;

        final ErrorContainer arbiter;

        /**
         * Holds the current source subscription, which is replaced on each resubscription.
         */
        final AtomicReference<DisposableHandle> upstream;

        volatile boolean fallbackSubscribed;

        final FallbackObserver fallbackObserver;

        final StreamSource<T> source;

        final AtomicInteger wip;

        ResumeMainObserver(
                StreamObserver<? super T> actual,
                StreamSubject<Throwable> errors,
                        StreamSource<T> source
        ) {
            this.downstream = actual;
            this.errors = errors;
            this.source = source;
            this.wip = new AtomicInteger();
            this.arbiter = new ErrorContainer();
            this.fallbackObserver = new FallbackObserver();
            this.upstream = new AtomicReference<DisposableHandle>();
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            HandleHelper.replace(upstream, d);
        }

        @Override
        public void onNext(T t) {
            SerializedEmitter.onNext(downstream, t, this, arbiter);
        }

        @Override
        public void onError(Throwable e) {
            // The failed subscription has already ended, so the slot is only cleared, not
            // disposed.
            HandleHelper.replace(upstream, null);

            // Clearing the flag lets the next subscribeNext pass subscribe to the source again.
            fallbackSubscribed = false;
            errors.onNext(e);
        }

        @Override
        public void onComplete() {
            // Source completion ends the whole operator, so the handler's stream is dropped too.
            HandleHelper.dispose(fallbackObserver);
            SerializedEmitter.onComplete(downstream, this, arbiter);
        }

        @Override
        public boolean isDisposed() {
            return HandleHelper.isDisposed(upstream.get());
        }

        @Override
        public void dispose() {
            HandleHelper.dispose(upstream);
            HandleHelper.dispose(fallbackObserver);
        }

        /**
         * Any item from the handler's stream, whatever its value, triggers a resubscription.
         */
        void onFallbackNext() {
            subscribeNext();
        }

        void onFallbackError(Throwable e) {
            HandleHelper.dispose(upstream);

            SerializedEmitter.onError(downstream, e, this, arbiter);
        }

        void onFallbackComplete() {
            HandleHelper.dispose(upstream);

            SerializedEmitter.onComplete(downstream, this, arbiter);
        }

        void subscribeNext() {
            // Only the caller that moves wip from 0 runs the loop; others just increment it.
            // Example: a source that errors synchronously calls back into subscribeNext, which
            // raises wip to 2 and returns; the outer loop decrements to 1 and subscribes again.
            if (wip.getAndIncrement() == 0) {
                do {
                    if (isDisposed()) {
                        return;
                    }
                    // The flag stops a second subscription while one is still active.
                    if (!fallbackSubscribed) {
                        fallbackSubscribed = true;

                        source.subscribe(this);
                    }
                } while (wip.decrementAndGet() != 0);
            }
        }

        /**
         * Storing the handler's subscription in itself lets HandleHelper.dispose(fallbackObserver)
         * cancel it directly.
         */
        final class FallbackObserver
                extends AtomicReference<DisposableHandle> implements StreamObserver<Object> {

            private static final long serialVersionUID = 3254781284376480842L;

            @Override
            public void onSubscribe(DisposableHandle d) {
                HandleHelper.setOnce(this, d);
            }

            @Override
            public void onNext(Object t) {
                onFallbackNext();
            }

            @Override
            public void onError(Throwable e) {
                onFallbackError(e);
            }

            @Override
            public void onComplete() {
                onFallbackComplete();
            }
        }
    }
}
