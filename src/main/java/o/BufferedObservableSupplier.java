/*
 * Collects every value from an upstream source into one collection and emits that collection once,
 * followed by completion, when the upstream completes. Each subscription asks the supplier for a
 * new collection, wraps the downstream observer in a BufferObserver that owns that collection, and
 * only then subscribes it to the upstream. An upstream error drops the partial collection and is
 * passed straight on.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * Buffers the elements into a custom collection.
 *
 * @param <T> the source value type
 * @param <U> the collection type
 */
public final class BufferedObservableSupplier<T, U extends Collection<? super T>> extends ObservableSourceBase<T, U> {

    /**
     * Called once per subscription in subscribeActual, so two subscriptions get separate
     * collections.
     */
    final Callable<U> supplier;

    public BufferedObservableSupplier(UpstreamSource<T> source, final int count) {
        super(source);
        this.supplier = CollectionSuppliers.withCapacity(count);
    }

    public BufferedObservableSupplier(UpstreamSource<T> source, Callable<U> supplier) {
        super(source);
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(ValueObserver<? super U> observer) {
        U coll;
        try {
            // If the supplier throws or returns null, the error goes to the observer through
            // EmptyDisposables.error and the upstream is never subscribed; throwIfFatal rethrows
            // fatal errors before that.
            coll = NullChecks.requireNonNull(supplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            EmptyDisposables.error(e, observer);
            return;
        }

        BufferObserver<T, U> bs = new BufferObserver<T, U>(observer, coll);

        // The upstream is subscribed only after the buffer exists, so the first onNext finds a
        // collection ready.
        source.subscribe(bs);
    }

    static final class BufferObserver<T, U extends Collection<? super T>> implements ValueObserver<T>, DisposableHandle {
        final ValueObserver<? super U> downstream;

        DisposableHandle upstream;

        U buffer;

        BufferObserver(ValueObserver<? super U> actual, U collection) {
            this.downstream = actual;
            this.buffer = collection;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // Stores the handle and announces itself downstream only when validate accepts it, so
            // dispose and isDisposed reach that upstream handle.
            if (DisposableChecks.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            buffer.add(t);
        }

        @Override
        public void onError(Throwable t) {
            buffer = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // The buffer is read and cleared before emitting, which releases the reference;
            // downstream gets the collection in onNext and then onComplete, even if nothing was
            // added.
            U b = buffer;
            buffer = null;
            downstream.onNext(b);
            downstream.onComplete();
        }
    }
}
