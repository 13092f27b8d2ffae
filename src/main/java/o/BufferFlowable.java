package o;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Splits the source into windows of size items, opening a new window every skip items. Each window
 * is created with the given capacity.
 */
public final class BufferFlowable<T> extends UpstreamOperator<T, EventStream<T>> {
    final int capacity;
    final long size;
    final long skip;

    @Override
    public void subscribeActual(EventObserver<? super EventStream<T>> s) {
        // Equal size and skip means windows neither overlap nor leave gaps. At most one window is
        // then open, so no queue is needed.
        if (this.size == this.skip) {
            source.subscribe(new BufferExactSubscriber<>(s, this.size, this.capacity));
        } else {
            source.subscribe(new BufferSkipSubscriber<>(s, this.size, this.skip, this.capacity));
        }
    }

    public BufferFlowable(EventSource<T> source, long size2, long skip2, int capacity2) {
        super(source);
        this.size = size2;
        this.skip = skip2;
        this.capacity = capacity2;
    }

    static final class BufferExactSubscriber<T> extends AtomicInteger implements EventObserver<T>, DisposableResource, Runnable {
        private static final long serialVersionUID = -7481782523886138128L;
        final int capacity;
        final EventObserver<? super EventStream<T>> downstream;
        volatile boolean cancelled;
        long count;
        final long size;
        DisposableResource upstream;
        UnicastWindow<T> window;

        BufferExactSubscriber(EventObserver<? super EventStream<T>> actual, long size2, int capacity2) {
            this.downstream = actual;
            this.size = size2;
            this.capacity = capacity2;
        }

        @Override
        public void onSubscribe(DisposableResource s) {
            if (DisposableChecks.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        /**
         * A window opens on the first item after the previous one closed. Once cancelled, no new
         * window opens, and items arriving with none open are dropped.
         */
        @Override
        public void onNext(T t) {
            UnicastWindow<T> w = this.window;
            if (w == null && !this.cancelled) {
                w = UnicastWindow.create(this.capacity, this);
                this.window = w;
                this.downstream.onNext(w);
            }
            if (w != null) {
                w.onNext(t);
                long j = this.count + 1;
                this.count = j;
                // After size items the window completes and count resets. Upstream is disposed
                // here only if dispose() was called in the meantime.
                if (j >= this.size) {
                    this.count = 0;
                    this.window = null;
                    w.onComplete();
                    if (this.cancelled) {
                        this.upstream.dispose();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // The field is cleared before forwarding so the open window is terminated only once,
            // ahead of downstream.
            UnicastWindow<T> w = this.window;
            if (w != null) {
                this.window = null;
                w.onError(t);
            }
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            UnicastWindow<T> w = this.window;
            if (w != null) {
                this.window = null;
                w.onComplete();
            }
            this.downstream.onComplete();
        }

        /**
         * Each window is handed this as its Runnable. Upstream is cut only after dispose() has set
         * cancelled.
         */
        @Override
        public void run() {
            if (this.cancelled) {
                this.upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        /**
         * Only sets the flag. The open window keeps receiving items until it fills or the source
         * ends.
         */
        @Override
        public void dispose() {
            this.cancelled = true;
        }
    }

    /**
     * Handles overlapping (skip < size) or gapped (skip > size) windows. Open windows are queued
     * oldest first.
     */
    static final class BufferSkipSubscriber<T> extends AtomicBoolean implements EventObserver<T>, DisposableResource, Runnable {
        private static final long serialVersionUID = 3366976432059579510L;
        final int capacity;
        final EventObserver<? super EventStream<T>> downstream;
        volatile boolean cancelled;
        long counter;
        final long size;
        final long skip;
        DisposableResource upstream;
        final ArrayDeque<UnicastWindow<T>> windows;
        long index;

        BufferSkipSubscriber(EventObserver<? super EventStream<T>> actual, long size2, long skip2, int capacity2) {
            this.downstream = actual;
            this.size = size2;
            this.skip = skip2;
            this.capacity = capacity2;
            this.windows = new ArrayDeque<>();
        }

        /**
         * Counts windows created. run() decrements it, and upstream is disposed only when it
         * reaches zero after cancellation.
         */
        final AtomicInteger wip = new AtomicInteger();

        @Override
        public void onSubscribe(DisposableResource s) {
            if (DisposableChecks.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            long c;
            ArrayDeque<UnicastWindow<T>> ws = this.windows;
            long i = this.index;
            // Example with size 3 and skip 2: windows open at items 0, 2 and 4. The first
            // completes after item 2 holding items 0 to 2, and the second after item 4 holding
            // items 2 to 4.
            if (i % this.skip == 0 && !this.cancelled) {
                this.wip.getAndIncrement();
                UnicastWindow<T> w = UnicastWindow.create(this.capacity, this);
                ws.offer(w);
                this.downstream.onNext(w);
            }
            long c2 = this.counter + 1;
            Iterator<UnicastWindow<T>> it = ws.iterator();
            while (it.hasNext()) {
                it.next().onNext(t);
            }
            if (c2 >= this.size) {
                // The oldest window is the one that has received size items, so it closes first.
                ws.poll().onComplete();
                // When cancelled and the last window has closed, upstream is cut, and index and
                // counter are left unchanged.
                if (ws.isEmpty() && this.cancelled) {
                    this.upstream.dispose();
                    return;
                }
                // With skip > size the counter goes negative. For size 2 and skip 3 it becomes -1
                // after item 1, so item 2 falls in no window and counting restarts at item 3.
                c = c2 - this.skip;
            } else {
                c = c2;
            }
            this.counter = c;
            this.index = i + 1;
        }

        /**
         * Fails every open window, oldest first, before notifying downstream.
         */
        @Override
        public void onError(Throwable t) {
            ArrayDeque<UnicastWindow<T>> ws = this.windows;
            while (!ws.isEmpty()) {
                ws.poll().onError(t);
            }
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            ArrayDeque<UnicastWindow<T>> ws = this.windows;
            while (!ws.isEmpty()) {
                ws.poll().onComplete();
            }
            this.downstream.onComplete();
        }

        @Override
        public void run() {
            if (this.wip.decrementAndGet() == 0 && this.cancelled) {
                this.upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public void dispose() {
            this.cancelled = true;
        }
    }
}
