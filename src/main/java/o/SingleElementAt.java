/*
 * Emits the item at a zero-based index of a source as a single result, or a default value when the
 * source completes first. subscribeActual wraps the single observer in ElementAtObserver, which
 * counts items and disposes upstream once the index is reached. fuseToStream builds an
 * ElementAtStream from the same source, index and default, passing true as its last argument.
 */
package o;

import java.util.NoSuchElementException;

public final class SingleElementAt<T> extends SingleItemStream<T> implements StreamFusible<T> {
    final ItemSource<T> source;
    /**
     * Zero-based, so index 0 selects the first item.
     */
    final long index;
    /**
     * May be null; in that case, a source with too few items ends in NoSuchElementException.
     */
    final T defaultValue;

    public SingleElementAt(ItemSource<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleItemObserver<? super T> s) {
        source.subscribe(new ElementAtObserver<T>(s, index, defaultValue));
    }

    @Override
    public ItemStream<T> fuseToStream() {
        return StreamHooks.onAssembly(new ElementAtStream(source, index, defaultValue, true));
    }

    static final class ElementAtObserver<T> implements ItemObserver<T>, DisposableHandle {
        final SingleItemObserver<? super T> downstream;
        final long index;
        final T defaultValue;
        DisposableHandle upstream;
        /**
         * Number of items seen before the current one; it is compared with index and only then
         * incremented.
         */
        long count;
        boolean done;

        ElementAtObserver(SingleItemObserver<? super T> s, long index, T defaultValue) {
            this.downstream = s;
            this.index = index;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            if (DisposableChecks.validate(this.upstream, d)) {
                this.upstream = d;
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
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            long current = this.count;
            // Example: with index 2 and items a, b, c, count moves from 0 to 1, then to 2, and c
            // matches at count 2 and is emitted.
            if (current == this.index) {
                this.done = true;
                // done is set and upstream disposed before onSuccess, so later items are ignored.
                this.upstream.dispose();
                this.downstream.onSuccess(t);
                return;
            }
            this.count = current + 1;
        }

        @Override
        public void onError(Throwable t) {
            // An error arriving after the result was emitted goes to StreamHooks.onError instead
            // of downstream.
            if (this.done) {
                StreamHooks.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Reached when the source ends before the index. For example, index 5 on a three-item
            // source yields the default, or the exception when the default is null.
            if (!this.done) {
                this.done = true;
                T t = this.defaultValue;
                if (t != null) {
                    this.downstream.onSuccess(t);
                } else {
                    this.downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}
