package o;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BufferedBlockingIterable<T> implements Iterable<T>
{
    final EventSource<? extends T> source;
    final int bufferSize;
    
    public BufferedBlockingIterable(final EventSource<? extends T> source, final int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }
    
    /**
     * Each call subscribes a new subscriber, so every iterator starts its own subscription to the
     * source.
     */
    @Override
    public Iterator<T> iterator() {
        final BlockingSubscriber<T> blockingSubscriber = new BlockingSubscriber<T>(this.bufferSize);
        this.source.subscribe(blockingSubscriber);
        return blockingSubscriber;
    }
    
    static final class BlockingSubscriber<T> extends AtomicReference<DisposableHandle> implements EventObserver<T>, Iterator<T>, DisposableHandle
    {
        private static final long serialVersionUID = 6695226475494099826L;
        final DateTimeSerializer<T> queue;
        final Lock lock;
        final Condition condition;
        volatile boolean done;
        volatile Throwable error;
        
        BlockingSubscriber(final int capacity) {
            this.queue = new DateTimeSerializer<T>(capacity);
            this.lock = new ReentrantLock();
            this.condition = this.lock.newCondition();
        }
        
        @Override
        public boolean hasNext() {
            while (!this.isDisposed()) {
                // done is read before emptiness, so an item offered before completion is still
                // seen and not lost between the two reads.
                final boolean done = this.done;
                final boolean empty = this.queue.isEmpty();
                if (done) {
                    final Throwable error = this.error;
                    // A stored error is thrown as soon as done is seen, even if queued items
                    // remain.
                    if (error != null) {
                        throw ThrowableWrapper.wrapOrThrow(error);
                    }
                    if (empty) {
                        return false;
                    }
                }
                if (!empty) {
                    return true;
                }
                try {
                    BlockingGuard.verifyNonBlocking();
                    this.lock.lock();
                    try {
                        // The conditions are checked again under the lock that signalConsumer
                        // takes, so a signal sent between the checks above and await is not
                        // missed.
                        while (!this.done && this.queue.isEmpty() && !this.isDisposed()) {
                            this.condition.await();
                        }
                    }
                    finally {
                        this.lock.unlock();
                    }
                }
                catch (InterruptedException cause) {
                    // An interrupt disposes the subscription and wakes other waiters before the
                    // cause is rethrown wrapped.
                    DisposableRefs.dispose(this);
                    this.signalConsumer();
                    throw ThrowableWrapper.wrapOrThrow(cause);
                }
            }
            final Throwable error2 = this.error;
            if (error2 != null) {
                throw ThrowableWrapper.wrapOrThrow(error2);
            }
            return false;
        }
        
        @Override
        public T next() {
            if (this.hasNext()) {
                return this.queue.poll();
            }
            throw new NoSuchElementException();
        }
        
        @Override
        public void onSubscribe(final DisposableHandle handle) {
            DisposableRefs.set(this, handle);
        }
        
        @Override
        public void onNext(final T t) {
            this.queue.offer(t);
            this.signalConsumer();
        }
        
        @Override
        public void onError(final Throwable error) {
            // error is written before the volatile done, so a reader that sees done also sees the
            // error.
            this.error = error;
            this.done = true;
            this.signalConsumer();
        }
        
        @Override
        public void onComplete() {
            this.done = true;
            this.signalConsumer();
        }
        
        void signalConsumer() {
            this.lock.lock();
            try {
                this.condition.signalAll();
            }
            finally {
                this.lock.unlock();
            }
        }
        
        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }
        
        /**
         * Signals after disposing so a consumer blocked in hasNext wakes up and leaves its loop.
         */
        @Override
        public void dispose() {
            DisposableRefs.dispose(this);
            this.signalConsumer();
        }
        
        @Override
        public boolean isDisposed() {
            return DisposableRefs.isDisposed((DisposableHandle)this.get());
        }
    }
}
