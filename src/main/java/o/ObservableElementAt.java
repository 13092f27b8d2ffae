/*
 * Emits only the element at a zero-based index of an upstream observable, then completes.
 * subscribeActual wraps each downstream observer in an ElementAtObserver that counts onNext calls.
 * When the count equals the index, the observer disposes upstream and forwards that one item
 * followed by onComplete. If upstream completes first: a non-null default is emitted before
 * completing; a null default with hasDefault set gives NoSuchElementException; a null default
 * without it gives a bare onComplete.
 */
package o;

import java.util.NoSuchElementException;

public final class ObservableElementAt<T> extends UpstreamObservable<T, T> {
    final long index;
    final T defaultValue;
    final boolean hasDefault;

    public ObservableElementAt(BaseObservable<T> source, long index, T defaultValue, boolean hasDefault) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.hasDefault = hasDefault;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        // Each subscription gets its own observer, so count and done are kept per subscriber.
        this.source.subscribe(new ElementAtObserver<>(observer, this.index, this.defaultValue, this.hasDefault));
    }

    static final class ElementAtObserver<T> implements ValueObserver<T>, DisposableResource {
        /**
         * Number of items skipped so far, starting at 0. With index 2, counts 0 and 1 are skipped
         * and the third item, at count 2, matches.
         */
        long count;
        final T defaultValue;
        final ValueObserver<? super T> downstream;
        /**
         * Set once a terminal event has gone downstream. After that, onNext is ignored and onError
         * is sent to UndeliverableErrors instead.
         */
        boolean done;
        final boolean hasDefault;
        final long index;
        DisposableResource upstream;

        ElementAtObserver(ValueObserver<? super T> downstream, long index, T defaultValue, boolean hasDefault) {
            this.downstream = downstream;
            this.index = index;
            this.defaultValue = defaultValue;
            this.hasDefault = hasDefault;
        }

        @Override
        public void onSubscribe(DisposableResource resource) {
            // Only when validate accepts the new resource is it stored and this observer passed
            // downstream, so downstream disposes through this wrapper.
            if (DisposableChecks.validate(this.upstream, resource)) {
                this.upstream = resource;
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
        public void onNext(T value) {
            if (this.done) {
                return;
            }
            long current = this.count;
            if (current == this.index) {
                // done is set and upstream disposed before emitting, so any item upstream still
                // sends is dropped by the check above.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(value);
                this.downstream.onComplete();
                return;
            }
            // The count advances only on skipped items and stops at the index.
            this.count = current + 1;
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // Downstream has already terminated, so a late error is reported through
                // UndeliverableErrors.report rather than dropped silently.
                UndeliverableErrors.report(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                T value = this.defaultValue;
                // Reached when upstream completes with fewer than index plus one items, for
                // example two items with an index of 5.
                if (value == null && this.hasDefault) {
                    this.downstream.onError(new NoSuchElementException());
                } else {
                    if (value != null) {
                        this.downstream.onNext(value);
                    }
                    this.downstream.onComplete();
                }
            }
        }
    }
}
