/*
 * Lets a caller read an item source through a blocking Iterator. Each iterator() call subscribes a
 * new BlockingIterator to the source's materialized stream. Values, errors and the stream's end
 * all arrive as notifications in onNext, and hasNext() waits on a semaphore until one is
 * available.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingIterable<T> implements Iterable<T> {
    final ItemSource<T> source;

    public BlockingIterable(ItemSource<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingIterator<T> blockingIterator = new BlockingIterator<>();
        ItemStream.wrap(this.source).materialize().subscribe(blockingIterator);
        return blockingIterator;
    }

    static final class BlockingIterator<T> extends DisposableItemObserver implements Iterator<T> {
        ItemNotification<T> current;
        final AtomicReference<ItemNotification<T>> nextRef = new AtomicReference<>();
        final Semaphore permits = new Semaphore(0);

        @Override
        public void onNext(Object t) {
            setNext((ItemNotification<T>) t);
        }

        public void setNext(ItemNotification<T> t) {
            // A permit is released only when nextRef goes from empty to filled, so a notification
            // arriving before the reader takes the previous one replaces it: if A then B arrive,
            // one permit is released and the reader gets B.
            if (this.nextRef.getAndSet(t) == null) {
                this.permits.release();
            }
        }

        @Override
        public void onError(Throwable e) {
            KotlinAnnotationIntrospector.onError(e);
        }

        /**
         * Left empty because the end of the stream reaches hasNext() as a notification through
         * onNext.
         */
        @Override
        public void onComplete() {
        }

        @Override
        public boolean hasNext() {
            ItemNotification<T> notification = this.current;
            if (notification != null && notification.isOnError()) {
                throw ErrorWrapper.wrap(this.current.getError());
            }
            if (this.current == null) {
                try {
                    BlockingCheck.verifyNonBlocking();
                    this.permits.acquire();
                } catch (InterruptedException e2) {
                    // Disposes the subscription and keeps the interruption as an error, so later
                    // hasNext() calls rethrow it instead of waiting again.
                    dispose();
                    this.current = ItemNotification.createOnError(e2);
                    throw ErrorWrapper.wrap(e2);
                }
                ItemNotification<T> t = this.nextRef.getAndSet(null);
                this.current = t;
                if (t.isOnError()) {
                    throw ErrorWrapper.wrap(t.getError());
                }
            }
            // A notification that is neither a value nor an error ends iteration, and since
            // current is then kept, later calls return false at once.
            return this.current.isOnNext();
        }

        @Override
        public T next() {
            if (hasNext()) {
                T value = this.current.getValue();
                // Clearing current makes the next hasNext() wait for a new notification.
                this.current = null;
                return value;
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }
    }
}
