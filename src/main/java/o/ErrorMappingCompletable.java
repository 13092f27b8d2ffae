/*
 * Completable operator that subscribes to a source and, on the source's first error, asks
 * errorMapper for a fallback source and resubscribes the same observer to it. One
 * ErrorMappingObserver per subscriber relays completion and errors downstream and also serves as
 * the disposable handed to that subscriber. It keeps the current upstream handle in its
 * AtomicReference.
 */
package o;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorMappingCompletable extends CompletableBase {
    final CompletableProducer source;
    final MapperFunction<? super Throwable, ? extends CompletableProducer> errorMapper;

    public ErrorMappingCompletable(CompletableProducer observableSource, MapperFunction<? super Throwable, ? extends CompletableProducer> errorMapper) {
        this.source = observableSource;
        this.errorMapper = errorMapper;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        ErrorMappingObserver parent = new ErrorMappingObserver(observer, this.errorMapper);
        // Downstream gets the handle before the source is subscribed, so it can dispose at any
        // point in the upstream sequence.
        observer.onSubscribe(parent);
        this.source.subscribe(parent);
    }

    static final class ErrorMappingObserver extends AtomicReference<DisposableHandle> implements CompletionObserver, DisposableHandle {

        private static final long serialVersionUID = 5018523762564524046L;
        final CompletionObserver downstream;
        final MapperFunction<? super Throwable, ? extends CompletableProducer> errorMapper;
        boolean done;

        ErrorMappingObserver(CompletionObserver observer, MapperFunction<? super Throwable, ? extends CompletableProducer> errorMapper) {
            this.downstream = observer;
            this.errorMapper = errorMapper;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            DisposableHandles.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            // A second error comes from the fallback source and is passed on unmapped.
            if (this.done) {
                this.downstream.onError(th);
                return;
            }
            // done is set before the mapper runs, so an error from the fallback source takes the
            // early branch above instead of being mapped again.
            this.done = true;
            CompletableProducer completableSource;
            try {
                completableSource = NullCheck.requireNonNull(this.errorMapper.apply(th), "The errorMapper returned a null CompletableSource");
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                // Reached when applying or null-checking the mapper result throws. Downstream then
                // receives the original error and that failure together in one CompositeException.
                this.downstream.onError(new CompositeException(th, th2));
                return;
            }
            // Resubscribing this same observer keeps the downstream link and the disposal handle
            // unchanged for the fallback source.
            completableSource.subscribe(this);
        }

        @Override
        public boolean isDisposed() {
            // The disposed state is read from whatever upstream handle this reference currently
            // holds.
            return DisposableHandles.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHandles.dispose(this);
        }
    }
}
