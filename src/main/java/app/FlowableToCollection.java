/*
 * Gathers every item from an ItemSource into a collection and hands that collection to a
 * single-result observer when the source completes. Each subscription asks collectionSupplier for
 * a fresh collection, so separate subscribers never share one. A supplier failure or a null
 * collection is routed to the observer through EmptyHandle.error, and the source is then not
 * subscribed. fuseToStream offers the same operation as a stream built from the same source and
 * supplier.
 */
package app;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class FlowableToCollection<T, U extends Collection<? super T>> extends SingleResult<U> implements StreamFusible<U> {
    final Callable<U> collectionSupplier;
    final ItemSource<T> source;

    public FlowableToCollection(ItemSource<T> source, int capacity) {
        this.source = source;
        // The capacity is handed to CollectionSuppliers.withCapacity, which then supplies the
        // collection for each subscription.
        this.collectionSupplier = CollectionSuppliers.withCapacity(capacity);
    }

    public FlowableToCollection(ItemSource<T> source, Callable<U> callable) {
        this.source = source;
        this.collectionSupplier = callable;
    }

    @Override
    public void subscribeActual(ResultObserver<? super U> observer) {
        U collection;
        try {
            // The supplier is called inside the try so that an exception from it, or from the null
            // check, is caught and turned into an error for this observer instead of escaping
            // subscribeActual.
            collection = NullChecks.requireNonNull(this.collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable throwable) {
            // Throwables that FatalErrors.throwIfFatal treats as fatal leave here; any other goes
            // to EmptyHandle.error, and the return skips subscribing the source.
            FatalErrors.throwIfFatal(throwable);
            EmptyHandle.error(throwable, observer);
            return;
        }
        this.source.subscribe(new ToCollectionSubscriber<T, U>(observer, collection));
    }

    @Override
    public ItemStream<U> fuseToStream() {
        return StreamHooks.onAssembly(new ToCollectionStream(this.source, this.collectionSupplier));
    }

    // Collects every item and emits the whole collection once the source completes.
    static final class ToCollectionSubscriber<T, U extends Collection<? super T>> implements ItemObserver<T>, DisposeHandle {
        /**
         * Cleared on the terminal signal so the subscriber stops holding the collection once it is
         * delivered or abandoned.
         */
        U collection;
        final ResultObserver<? super U> downstream;
        DisposeHandle upstream;

        ToCollectionSubscriber(ResultObserver<? super U> downstream, U collection) {
            this.downstream = downstream;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(DisposeHandle disposable) {
            // Only when DisposeHelpers.validate accepts the new handle is it stored and this
            // subscriber passed downstream as the handle to dispose.
            if (DisposeHelpers.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T item) {
            // Items are added in arrival order with no size limit; whether duplicates are kept is
            // up to the collection type.
            this.collection.add(item);
        }

        @Override
        public void onError(Throwable throwable) {
            this.collection = null;
            this.downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            // The collection is read into a local before the field is cleared, so the downstream
            // receives the full collection while the subscriber drops its reference.
            U result = this.collection;
            this.collection = null;
            this.downstream.onSuccess(result);
        }
    }
}
