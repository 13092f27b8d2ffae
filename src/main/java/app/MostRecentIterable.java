/*
 * Gives an Iterable whose iterators each report the most recent notification from a StreamSource.
 * iterator() subscribes a new BlockingSubscriber to the source, and that subscriber overwrites one
 * volatile slot with each next, error or completion signal. The iterator only reads that slot, so
 * values that arrive between reads are dropped, and calling next() again without a newer signal
 * returns the same value again.
 */
package app;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MostRecentIterable<T> implements Iterable<T> {
    final StreamSource<T> source;
    final T value;

    public MostRecentIterable(StreamSource<T> source, T value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public Iterator<T> iterator() {
        // The subscriber is seeded with the initial value, so the first next() has something to
        // return before the source emits anything.
        BlockingSubscriber<T> bs = new BlockingSubscriber<>(value);
        source.subscribe(bs);
        return bs.getIterator();
    }

    static final class BlockingSubscriber<T> extends BaseSubscriber<T> {

        // Latest notification received from the source, in its encoded form.
        volatile Object value;

        BlockingSubscriber(T value) {
            this.value = NotificationValues.next(value);
        }

        @Override
        public void onComplete() {
            value = NotificationValues.complete();
        }

        @Override
        public void onError(Throwable e) {
            value = NotificationValues.error(e);
        }

        @Override
        public void onNext(T t) {
            value = NotificationValues.next(t);
        }

        public BlockingIterator getIterator() {
            return new BlockingIterator();
        }

        final class BlockingIterator implements Iterator<T> {
            private Object nextValue;

            @Override
            public boolean hasNext() {
                // Keeps the value that hasNext() judged, so the following next() acts on that same
                // snapshot even if the source has moved on since.
                Object v = nextValue = BlockingSubscriber.this.value;
                // An error counts as having a next element, so the caller reaches next(), which
                // then raises it.
                return !NotificationValues.isComplete(v);
            }

            @Override
            public T next() {
                try {
                    Object v = nextValue != null ? nextValue : BlockingSubscriber.this.value;
                    if (NotificationValues.isComplete(v)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationValues.isError(v)) {
                        throw ExceptionUtils.wrapOrThrow(NotificationValues.getError(v));
                    }
                    return NotificationValues.getValue(v);
                } finally {
                    // Clearing the snapshot makes a next() that is not preceded by hasNext() read
                    // the live slot again.
                    nextValue = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
