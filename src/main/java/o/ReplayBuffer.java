/*
 * Caches every item from one upstream subscription in a linked chain of fixed-size arrays and
 * replays the whole history, then the terminal signal, to each subscriber. The first subscriber
 * opens the single upstream connection; onNext appends at the tail and drains every current
 * subscriber through replay. Subscribers sit in a copy-on-write array swapped by compare-and-set
 * and replaced by TERMINATED on completion or error, so late arrivals are not registered and only
 * replay the finished buffer. Each ReplaySubscription keeps its own cursor, and its AtomicInteger
 * value serialises replay per subscriber.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayBuffer<T> extends SourcedObservable<T, T> implements StreamObserver<T> {

    /**
     * EMPTY and TERMINATED are both empty but distinct arrays, compared by identity: one means no
     * subscribers, the other means the source has finished.
     */
    static final ReplaySubscription[] EMPTY = {};
    static final ReplaySubscription[] TERMINATED = {};

    final int bufferSize;

    final AtomicBoolean connected;

    final ReplayNode<T> head;

    ReplayNode<T> tail;

    /**
     * Next free slot in tail; it reaches bufferSize when tail is full, and only onNext writes it
     * or tail.
     */
    int tailOffset;

    final AtomicReference<ReplaySubscription<T>[]> subscribers;

    volatile boolean done;
    Throwable error;

    /**
     * Items appended so far; a subscriber has items left while its index is below this.
     */
    volatile long count;

    public ReplayBuffer(StreamSource<T> source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
        this.connected = new AtomicBoolean();
        ReplayNode<T> n = new ReplayNode<>(bufferSize);
        this.head = n;
        this.tail = n;
        this.subscribers = new AtomicReference<>(EMPTY);
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> t) {
        ReplaySubscription<T> rp = new ReplaySubscription<>(t, this);
        t.onSubscribe(rp);
        // Registering before connecting lets items the source emits synchronously during subscribe
        // reach this subscriber through onNext.
        add(rp);

        // The first subscriber connects to the upstream source
        if (!connected.get() && connected.compareAndSet(false, true)) {
            source
                    .subscribe(this);
        } else {
            // Later subscribers catch up on already buffered items at once.
            replay(rp);
        }
    }

    // Copy-on-write insertion; ignored once the buffer has terminated
    void add(ReplaySubscription<T> rp) {
        for (; ; ) {
            ReplaySubscription<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return;
            }

            int n = a.length;
            ReplaySubscription<T>[] b = new ReplaySubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = rp;

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    // Copy-on-write removal
    void remove(ReplaySubscription<T> rp) {
        for (; ; ) {
            ReplaySubscription<T>[] a = subscribers.get();
            int n = a.length;
            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i] == rp) {
                    j = i;
                    break;
                }
            }

            // A subscriber that is not in the array, for example one already removed, leaves it
            // unchanged.
            if (j < 0) {
                return;
            }
            ReplaySubscription<T>[] b;

            if (n == 1) {
                b = EMPTY;
            } else {
                b = new ReplaySubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    // Drains buffered items to the subscriber, resuming from its saved position
    void replay(ReplaySubscription<T> rp) {
        // Only the caller that raises the counter from 0 drains; other callers just increment it
        // so the running loop makes another pass.
        if (rp.getAndIncrement() != 0) {
            return;
        }

        long index = rp.index;
        int offset = rp.offset;
        ReplayNode<T> node = rp.node;
        StreamObserver<? super T> a = rp.downstream;

        int bufferSize = this.bufferSize;

        for (int missed = 1; ; ) {

            if (rp.cancelled) {
                rp.node = null;
                return;
            }

            boolean d = done;
            boolean empty = count == index;

            // done is read before count, so the terminal signal goes out only after every item
            // counted before it has been delivered.
            if (d && empty) {
                rp.node = null;
                Throwable ex = error;
                if (ex != null) {
                    a.onError(ex);
                } else {
                    a.onComplete();
                }
                return;
            }

            if (!empty) {

                // With bufferSize 4, the fifth item is read from node.next at offset 0.
                if (offset == bufferSize) {
                    node = node.next;
                    offset = 0;
                }

                a.onNext(node.buffer[offset]);

                offset++;
                index++;
            } else {
                // The cursor is saved before missed is released, so the next replay resumes
                // exactly here.
                rp.index = index;
                rp.offset = offset;
                rp.node = node;
                // Zero means no replay request arrived during this pass; otherwise the loop runs
                // again.
                missed = rp.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    @Override
    public void onSubscribe(StreamDisposable d) {

    }

    @Override
    public void onNext(T t) {
        int i = tailOffset;

        // A full tail gets a new node of the same size: with bufferSize 2 the third item lands in
        // slot 0 of a second node and tailOffset becomes 1.
        if (i == bufferSize) {
            ReplayNode<T> n = new ReplayNode<>(i);
            n.buffer[0] = t;
            tailOffset = 1;
            tail.next = n;
            tail = n;
        } else {
            tail.buffer[i] = t;
            tailOffset = i + 1;
        }

        // count rises only after the item is stored, so a replay that sees the new count finds the
        // item in place.
        count++;

        for (ReplaySubscription<T> rp : subscribers.get()) {
            replay(rp);
        }
    }

    @Override
    public void onError(Throwable t) {
        // error is written before the volatile done, so a replay that sees done also sees the
        // error.
        error = t;
        done = true;

        // getAndSet returns the final subscriber array and blocks any further additions in one
        // step.
        for (ReplaySubscription<T> rp : subscribers.getAndSet(TERMINATED)) {
            replay(rp);
        }
    }

    @Override
    public void onComplete() {
        done = true;

        for (ReplaySubscription<T> rp : subscribers.getAndSet(TERMINATED)) {
            replay(rp);
        }
    }

    static final class ReplaySubscription<T> extends AtomicInteger implements StreamDisposable {

        private static final long serialVersionUID = 6770240836423125754L;

        final StreamObserver<? super T> downstream;

        final ReplayBuffer<T> parent;

        /**
         * node and offset locate the next item to emit and index counts items delivered; replay
         * updates them only inside its serialised loop, starting from parent.head.
         */
        int offset;

        long index;

        ReplayNode<T> node;

        volatile boolean cancelled;

        ReplaySubscription(StreamObserver<? super T> downstream, ReplayBuffer<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
            this.node = parent.head;
        }

        @Override
        public void dispose() {
            // A replay that is already running notices cancelled and drops its node reference.
            if (!cancelled) {
                cancelled = true;

                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }

    static final class ReplayNode<T> {

        final T[] buffer;

        /**
         * Volatile so a subscriber draining on another thread sees a node linked by onNext.
         */
        volatile ReplayNode<T> next;

        ReplayNode(int bufferSize) {
            this.buffer = (T[]) new Object[bufferSize];
        }
    }
}
