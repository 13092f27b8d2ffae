/*
 * Gathers every item an EventSource emits into one collection and hands that collection to a
 * single-result observer. subscribeObserver obtains a fresh collection from the supplier for each
 * subscription, wraps the observer in a CollectSubscriber and only then subscribes it to the
 * source. The subscriber adds each item, delivers the collection through onSuccess on completion,
 * or drops it and forwards the error. fuseToStream exposes the same source and supplier as a
 * stream form built by ToCollectionStream and passed through AssemblyHooks.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectObservable<T, U extends Collection<? super T>> extends OneShot<U> implements StreamFusible<U> {
    /**
     * Called once per subscription, so separate observers never share a collection.
     */
    final Callable<U> collectionSupplier;
    final EventSource<T> source;

    static final class CollectSubscriber<T, U extends Collection<? super T>> implements EventObserver<T>, DisposableHandle {
        /**
         * Set to null on either terminal event, so the subscriber stops holding the items
         * afterward.
         */
        U collection;
        final ResultObserver<? super U> downstream;
        DisposableHandle upstream;

        CollectSubscriber(ResultObserver<? super U> observer, U collection) {
            this.downstream = observer;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            // The handle is stored and the subscriber announced downstream only when
            // DisposableChecks.validate accepts the current and incoming handles.
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Downstream receives this subscriber, not the raw handle, so its disposal reaches
                // upstream through dispose.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // upstream is null until onSubscribe runs, so dispose and isDisposed depend on that
            // call having happened first.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            this.collection.add(t);
        }

        @Override
        public void onError(Throwable th) {
            this.collection = null;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // Captured before clearing so the observer still receives the full collection.
            U result = this.collection;
            this.collection = null;
            this.downstream.onSuccess(result);
        }
    }

    public CollectObservable(EventSource<T> observableSource, int capacityHint) {
        this.source = observableSource;
        // The supplier is derived from the capacity hint by CollectionSuppliers.forCapacity.
        this.collectionSupplier = CollectionSuppliers.forCapacity(capacityHint);
    }

    public CollectObservable(EventSource<T> observableSource, Callable<U> collectionSupplier) {
        this.source = observableSource;
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public void subscribeObserver(ResultObserver<? super U> observer) {
        Collection collection;
        try {
            // A null collection is rejected with this message and takes the same error path as a
            // throwing supplier.
            collection = NullChecks.requireNonNull(this.collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            // FatalErrors.rethrowIfFatal sees the failure first; otherwise it reaches the observer
            // through EmptySubscriptions.error and the source is never subscribed.
            FatalErrors.rethrowIfFatal(e);
            EmptySubscriptions.error(e, observer);
            return;
        }
        this.source.subscribe(new CollectSubscriber(observer, collection));
    }

    @Override
    public EventStream<U> fuseToStream() {
        // Passes the same source and supplier, so the stream form collects exactly as this one
        // does.
        return AssemblyHooks.onAssembly(new ToCollectionStream(this.source, this.collectionSupplier));
    }
}
