/*
 * Turns a push-based ItemSource into a blocking java.util.Iterable. Each iterator() call creates a
 * BlockingSubscriber, subscribes it to the source and returns it as the iterator. The source
 * pushes items through onNext into a shared queue, and the consuming thread pulls them with
 * hasNext/next. While the queue is empty and the stream is not done, the consumer waits on a lock
 * condition. Completion, errors and disposal set volatile state and wake any waiting consumer, and
 * a stored error is rethrown from hasNext.
 */
package app;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import o.DecoderRegistry;

public final class BlockingIterable<T> implements java.lang.Iterable<T> {
    /**
     * Capacity hint handed to each new subscriber's queue.
     */
    final int bufferSize;

    final ItemSource<? extends T> source;

    public BlockingIterable(ItemSource<? extends T> source, int size) {
        this.source = source;
        this.bufferSize = size;
    }

    @Override
    public java.util.Iterator<T> iterator() {
        // Every call subscribes afresh, so each iterator gets its own subscription and buffer.
        // Items can start filling the queue before the first hasNext call, because subscribe runs
        // before the iterator is returned.
        BlockingSubscriber<T> bs = new BlockingSubscriber<T>(bufferSize);
        source.subscribe(bs);
        return bs;
    }

    /**
     * Acts as the observer the source pushes into, the iterator the consumer pulls from, and the
     * handle used to cancel. The AtomicReference value holds the upstream handle that isDisposed
     * inspects.
     */
    static final class BlockingSubscriber<T> extends java.util.concurrent.atomic.AtomicReference<ResourceHandle>
    implements ItemObserver<T>, java.util.Iterator<T>, ResourceHandle {

        private static int sequenceOffset = 0;
        private static long decodeKey = -644186828460758851L;
        private static int sequenceIndex = 1;
        private static int sequenceCounter = 0;
        private static int indexCounter = 1;
        private static final long serialVersionUID = 6695226475494099826L;

        // Decodes an obfuscated string literal and stores it in result[0]
        private static void decodeStrings(int seed, char[] encoded, Object[] result) {
            try {
                int i = 2 % 2;
                DecoderState state = new DecoderState();
                char[] chars = DecoderState.prepare(decodeKey ^ 0x8b80e35646639674L, encoded, seed);
                state.index = 4;
                int i1 = sequenceOffset + 39;
                sequenceIndex = i1 % 128;
                int i2 = i1 % 2;
                while (state.index < chars.length) {
                    int i3 = sequenceOffset + 77;
                    sequenceIndex = i3 % 128;
                    int i4 = i3 % 2;
                    state.offset = state.index - 4;
                    int position = state.index;
                    long mixed = chars[state.index] ^ chars[state.index % 4];
                    long offset = state.offset;
                    long key = decodeKey;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The reflective Method is cached in DecoderRegistry.methods under a fixed
                        // integer key, so the class lookup and getMethod run only on the first
                        // pass.
                        Object charDecoder = DecoderRegistry.methods.get(1395207140);
                        if (charDecoder == null) {
                            charDecoder = ((Class) DecoderRegistry.resolveClass(ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16, Color.alpha(0) + 16, (char) (View.getDefaultSize(0, 0) + 58394)))
                                    .getMethod("w", long.class, long.class, long.class);
                            DecoderRegistry.methods.put(1395207140, charDecoder);
                        }
                        chars[position] = (Character) ((java.lang.reflect.Method) charDecoder).invoke(null, args);
                        Object[] stateArgs = {state, state};
                        Object stepper = DecoderRegistry.methods.get(1839090878);
                        if (stepper == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            stepper = ((Class) DecoderRegistry.resolveClass((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16,
                                    (char) (KeyEvent.getDeadChar(0, 0) + 58394)))
                                    .getMethod("u", Object.class, Object.class);
                            DecoderRegistry.methods.put(1839090878, stepper);
                        }
                        ((java.lang.reflect.Method) stepper).invoke(null, stateArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps a failure from the invoked method in an
                        // InvocationTargetException, so its cause is rethrown in place of the
                        // wrapper when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The loop starts at index 4 and only those positions are rewritten, so the first
                // four chars are left out of the resulting string.
                result[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable thrown) {
                // Passes any throwable, checked or not, to the caller through sneakyThrow without
                // declaring it.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Created from lock, so await and signalAll on it must run while lock is held.
         */
        final java.util.concurrent.locks.Condition condition;
        /**
         * Volatile, so hasNext can read done and error without taking the lock.
         */
        volatile boolean done;
        volatile java.lang.Throwable error;

        final java.util.concurrent.locks.Lock lock = new java.util.concurrent.locks.ReentrantLock();

        /**
         * Filled by onNext on the producer's thread and drained by next on the consumer's thread.
         */
        final ItemQueue<T> queue;

        BlockingSubscriber(int capacityHint) {
            this.queue = new ItemQueue<>(capacityHint);
            this.condition = lock.newCondition();
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            int i = 2 % 2;
            while (true) {
                if (isDisposed()) {
                    break;
                }
                // done is read before queue emptiness. onComplete sets done only after its last
                // offer, so seeing done and then an empty queue means no item can still arrive.
                boolean d = this.done;
                boolean empty = this.queue.isEmpty();
                // Once done, a stored error is thrown even if items remain queued, so errors take
                // priority over buffered data.
                if (d) {
                    java.lang.Throwable e = this.error;
                    if (e != null) {
                        throw ThrowableUtils.wrapOrThrow(e);
                    } else if (empty) {
                        return false;
                    }
                }
                if (!empty) {
                    return true;
                }
                try {
                    // Called just before the thread may block.
                    BlockingGuard.verifyNonBlocking();
                    this.lock.lock();
                    try {
                        int i2 = sequenceCounter + 75;
                        indexCounter = i2 % 128;
                        int i3 = i2 % 2;
                        // Rechecked under the lock because signalWaiters also takes it. A signal
                        // sent between the lock-free check above and this wait therefore cannot be
                        // lost.
                        while (!this.done && this.queue.isEmpty()) {
                            int i4 = indexCounter + 119;
                            sequenceCounter = i4 % 128;
                            int i5 = i4 % 2;
                            if (isDisposed()) {
                                break;
                            }
                            // After waking, control returns to the outer loop, which rechecks
                            // disposal, error and queue state.
                            this.condition.await();
                            int i6 = sequenceCounter + 61;
                            indexCounter = i6 % 128;
                            int i7 = i6 % 2;
                        }
                    } finally {
                        this.lock.unlock();
                    }
                } catch (java.lang.InterruptedException interrupted) {
                    // An interrupted wait cancels the upstream and wakes other waiters before the
                    // interruption is rethrown in wrapped form.
                    ResourceHandles.dispose(this);
                    signalWaiters();
                    throw ThrowableUtils.wrapOrThrow(interrupted);
                }
            }
            int i8 = sequenceCounter + 77;
            indexCounter = i8 % 128;
            int i9 = i8 % 2;
            // Reached only after disposal: a recorded error still wins over a plain false.
            java.lang.Throwable failure = this.error;
            if (i9 == 0) {
                int i12 = 41 / 0;
            }
            if (failure != null) {
                throw ThrowableUtils.wrapOrThrow(failure);
            }
            int i10 = indexCounter + 41;
            sequenceCounter = i10 % 128;
            int i11 = i10 % 2;
            return false;
        }

        @Override // java.util.Iterator
        public T next() {
            int i = 2 % 2;
            // hasNext may block. When it returns true the queue is non-empty, so poll yields an
            // item. Otherwise the stream is exhausted and NoSuchElementException is thrown.
            if (hasNext()) {
                int i2 = indexCounter + 45;
                sequenceCounter = i2 % 128;
                int i3 = i2 % 2;
                T t = this.queue.poll();
                int i4 = sequenceCounter + 91;
                indexCounter = i4 % 128;
                int i5 = i4 % 2;
                return t;
            }
            throw new java.util.NoSuchElementException();
        }

        @Override // app.ItemObserver
        public void onSubscribe(ResourceHandle d) {
            int i = 2 % 2;
            int i2 = indexCounter + 87;
            sequenceCounter = i2 % 128;
            int i3 = i2 % 2;
            // Hands this reference and the upstream handle to ResourceHandles.setOnce. Later
            // dispose and isDisposed calls work on whatever this reference then holds.
            ResourceHandles.setOnce(this, d);
            int i4 = indexCounter + 25;
            sequenceCounter = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override // app.ItemObserver
        public void onNext(T t) {
            int i = 2 % 2;
            int i2 = indexCounter + 23;
            sequenceCounter = i2 % 128;
            if (i2 % 2 != 0) {
                // Each item is queued before waiters are signalled, so a woken consumer finds it.
                this.queue.offer(t);
                signalWaiters();
                throw null;
            }
            this.queue.offer(t);
            signalWaiters();
            int i4 = indexCounter + 41;
            sequenceCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override // app.ItemObserver
        public void onError(java.lang.Throwable t) {
            int i = 2 % 2;
            int i2 = indexCounter + 35;
            sequenceCounter = i2 % 128;
            if (i2 % 2 != 0) {
                // error is written before done. Because both fields are volatile, a reader that
                // sees done as true also sees the error.
                this.error = t;
                this.done = true;
            } else {
                this.error = t;
                this.done = true;
            }
            signalWaiters();
            int i4 = indexCounter + 23;
            sequenceCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override // app.ItemObserver
        public void onComplete() {
            int i = 2 % 2;
            int i2 = sequenceCounter + 105;
            indexCounter = i2 % 128;
            int i3 = i2 % 2;
            // Wakes any blocked hasNext, which then drains the remaining items before returning
            // false.
            this.done = true;
            signalWaiters();
            int i4 = sequenceCounter + 57;
            indexCounter = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 5 / 0;
            }
        }

        void signalWaiters() {
            int i = 2 % 2;
            int i2 = indexCounter + 7;
            sequenceCounter = i2 % 128;
            if (i2 % 2 == 0) {
                // Condition.signalAll requires holding the associated lock, so it is taken and
                // released around each signal.
                this.lock.lock();
                try {
                    this.condition.signalAll();
                } finally {
                    this.lock.unlock();
                }
                int i3 = sequenceCounter + 107;
                indexCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            this.lock.lock();
            try {
                this.condition.signalAll();
            } finally {
                this.lock.unlock();
            }
            ((Object) null).hashCode();
            throw null;
        }

        @Override // java.util.Iterator
        public void remove() {
            int i = 2 % 2;
            int viewResolveSize = 1 - android.view.View.resolveSize(0, 0);
            char[] encoded = {'\uba7c', '\uba0e', '\ub038', '\u4e94', '\u3139', '\ua924', '\uccc6', '\u5510', '\u412e',
                    '\ub71c'};
            Object[] result = new Object[1];
            decodeStrings(viewResolveSize, encoded, result);
            java.lang.String message = ((java.lang.String) result[0]).intern();
            // Removal is not supported. The exception message is built at runtime by
            // decodeStrings.
            throw new java.lang.UnsupportedOperationException(message);
        }

        @Override // app.ResourceHandle
        public void dispose() {
            int i = 2 % 2;
            int i2 = indexCounter + 21;
            sequenceCounter = i2 % 128;
            int i3 = i2 % 2;
            // Cancels the upstream handle, then wakes a consumer blocked in hasNext so it sees
            // isDisposed and stops waiting.
            ResourceHandles.dispose(this);
            signalWaiters();
            int i4 = indexCounter + 107;
            sequenceCounter = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 11 / 0;
            }
        }

        @Override // app.ResourceHandle
        public boolean isDisposed() {
            int i = 2 % 2;
            int i2 = sequenceCounter + 103;
            indexCounter = i2 % 128;
            int i3 = i2 % 2;
            ResourceHandle handle = (ResourceHandle) get();
            if (i3 == 0) {
                ResourceHandles.isDisposed(handle);
                throw null;
            }
            return ResourceHandles.isDisposed(handle);
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
