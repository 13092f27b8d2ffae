/*
 * Turns an observable source into a single that emits how many items the source produced, once the
 * source completes. Subscribing wraps the downstream in a SourceObserver, which counts onNext
 * calls, forwards errors and emits the count on completion. fuseable offers an Observable view of
 * the same source through StreamHooks.onAssembly.
 */
package o;

import io.reactivex.Observable;

public final class SingleSourceAdapter<T> extends SingleStream<Long> implements ExpandableBehavior<Long>
{
    final ObservableStream<T> source;
    
    public SingleSourceAdapter(final ObservableStream<T> source) {
        this.source = source;
    }
    
    @Override
    public void subscribeActual(final SingleStreamObserver<? super Long> observer) {
        this.source.subscribe(new SourceObserver(observer));
    }
    
    @Override
    public Observable<Long> fuseable() {
        return StreamHooks.onAssembly(new MapMakerInternalMapStrongKeyDummyValueEntryHelper(this.source));
    }
    
    static final class SourceObserver implements StreamObserver<Object>, DisposableHandle
    {
        /**
         * Number of items seen so far. It starts at 0, so an empty source emits 0 on completion.
         */
        long count;
        final SingleStreamObserver<? super Long> downstream;
        DisposableHandle upstream;
        
        SourceObserver(final SingleStreamObserver<? super Long> downstream) {
            this.downstream = downstream;
        }
        
        /**
         * Disposes the real upstream, then swaps in the shared DISPOSED marker so this observer no
         * longer holds it.
         */
        @Override
        public void dispose() {
            this.upstream.dispose();
            this.upstream = MapTelemetryImplExternalSyntheticLambda0.DISPOSED;
        }
        
        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
        
        @Override
        public void onComplete() {
            // Upstream is replaced with the DISPOSED marker before the count goes downstream,
            // since the source has finished.
            this.upstream = MapTelemetryImplExternalSyntheticLambda0.DISPOSED;
            this.downstream.onSuccess(this.count);
        }
        
        @Override
        public void onError(final Throwable t) {
            this.upstream = MapTelemetryImplExternalSyntheticLambda0.DISPOSED;
            this.downstream.onError(t);
        }
        
        @Override
        public void onNext(final Object item) {
            // The items themselves are ignored; only the count grows.
            ++this.count;
        }
        
        @Override
        public void onSubscribe(final DisposableHandle upstream) {
            // validate decides whether this upstream may be accepted, given the one already held.
            // Only then is it stored and this observer handed downstream, so downstream disposal
            // goes through it.
            if (MapTelemetryImplExternalSyntheticLambda0.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
