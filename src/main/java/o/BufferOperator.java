/*
 * Cuts the upstream item stream into windows, each handed downstream as a new UnicastSubject that
 * receives its run of items. When timespan equals timeskip, CountSubscriber keeps one window at a
 * time and closes it after timespan items. Otherwise SkipSubscriber opens a window every timeskip
 * items, feeds every open window, and closes each after timespan items. In both, dispose only sets
 * a flag that stops new windows, and upstream is disposed once cancelled and the open windows have
 * ended.
 */
package o;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class BufferOperator<T> extends UpstreamOperator<T, Flowable<T>> {
    final int maxSize;
    final long timespan;
    final long timeskip;

    public BufferOperator(Observable<T> observable, long timespan, long timeskip, int maxSize) {
        super(observable);
        this.timespan = timespan;
        this.timeskip = timeskip;
        this.maxSize = maxSize;
    }

    @Override
    public void subscribeActual(Observer<? super Flowable<T>> observer) {
        // Equal counts give back-to-back windows, e.g. 3 and 3 yield items 0-2, then 3-5, so one
        // current window is enough.
        if (this.timespan == this.timeskip) {
            this.source.subscribe(new CountSubscriber<>(observer, this.timespan, this.maxSize));
        } else {
            this.source.subscribe(new SkipSubscriber<>(observer, this.timespan, this.timeskip, this.maxSize));
        }
    }

    static final class CountSubscriber<T> extends AtomicInteger implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = -7481782523886138128L;
        final int bufferSize;
        volatile boolean cancelled;
        long count;
        final Observer<? super Flowable<T>> downstream;
        final long size;
        Disposable upstream;
        UnicastSubject<T> window;

        CountSubscriber(Observer<? super Flowable<T>> observer, long size, int bufferSize) {
            this.downstream = observer;
            this.size = size;
            this.bufferSize = bufferSize;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            UnicastSubject<T> unicastSubject = this.window;
            // A window opens only when an item arrives, and never after dispose; if no window is
            // open after dispose, the item is dropped.
            if (unicastSubject == null && !this.cancelled) {
                unicastSubject = UnicastSubject.create(this.bufferSize, this);
                this.window = unicastSubject;
                this.downstream.onNext(unicastSubject);
            }
            if (unicastSubject != null) {
                unicastSubject.onNext(t);
                long newCount = this.count + 1;
                this.count = newCount;
                // e.g. size 3: the third item brings count to 3, which completes the window,
                // resets count and clears window so the next item opens a fresh one.
                if (newCount >= this.size) {
                    this.count = 0;
                    this.window = null;
                    unicastSubject.onComplete();
                    // After dispose, upstream is kept until this last window has received its full
                    // count.
                    if (this.cancelled) {
                        this.upstream.dispose();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            UnicastSubject<T> unicastSubject = this.window;
            if (unicastSubject != null) {
                this.window = null;
                unicastSubject.onError(th);
            }
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            UnicastSubject<T> unicastSubject = this.window;
            if (unicastSubject != null) {
                this.window = null;
                unicastSubject.onComplete();
            }
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.cancelled = true;
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public void run() {
            // This is the Runnable given to each window; it disposes upstream only when the
            // operator was cancelled.
            if (this.cancelled) {
                this.upstream.dispose();
            }
        }
    }

    static final class SkipSubscriber<T> extends AtomicBoolean implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = 3366976432059579510L;
        final int bufferSize;
        volatile boolean cancelled;
        final Observer<? super Flowable<T>> downstream;
        /**
         * Items held by the oldest open window; it goes negative when skip > size, counting off
         * the items that fall between windows.
         */
        long index;
        long produced;
        final long size;
        final long skip;
        Disposable upstream;
        final ArrayDeque<UnicastSubject<T>> windows;
        /**
         * Counts the windows created but not yet reported back through run().
         */
        final AtomicInteger wip = new AtomicInteger();

        SkipSubscriber(Observer<? super Flowable<T>> observer, long size, long skip, int bufferSize) {
            this.downstream = observer;
            this.size = size;
            this.skip = skip;
            this.bufferSize = bufferSize;
            this.windows = new ArrayDeque<>();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            ArrayDeque<UnicastSubject<T>> arrayDeque = this.windows;
            long currentProduced = this.produced;
            // e.g. size 3, skip 2: windows open at items 0, 2 and 4, so the first gets items 0-2
            // and the second gets items 2-4.
            if (currentProduced % this.skip == 0 && !this.cancelled) {
                this.wip.getAndIncrement();
                UnicastSubject<T> window = UnicastSubject.create(this.bufferSize, this);
                arrayDeque.offer(window);
                this.downstream.onNext(window);
            }
            long nextIndex = this.index + 1;
            Iterator<UnicastSubject<T>> it = arrayDeque.iterator();
            while (it.hasNext()) {
                it.next().onNext(t);
            }
            // With size 3, skip 2, item 2 brings nextIndex to 3, completes the first window and
            // sets index to 3 - 2 = 1, the count the second window already holds. With size 2,
            // skip 3, index becomes -1 after item 1; item 2 reaches no window and lifts index to
            // 0, and item 3 opens the next window.
            if (nextIndex >= this.size) {
                arrayDeque.poll().onComplete();
                // Once cancelled with no window left, upstream is disposed and the method returns
                // before advancing produced.
                if (arrayDeque.isEmpty() && this.cancelled) {
                    this.upstream.dispose();
                    return;
                }
                this.index = nextIndex - this.skip;
            } else {
                this.index = nextIndex;
            }
            this.produced = currentProduced + 1;
        }

        @Override
        public void onError(Throwable th) {
            ArrayDeque<UnicastSubject<T>> arrayDeque = this.windows;
            // Open windows are terminated oldest first, then downstream.
            while (!arrayDeque.isEmpty()) {
                arrayDeque.poll().onError(th);
            }
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            ArrayDeque<UnicastSubject<T>> arrayDeque = this.windows;
            while (!arrayDeque.isEmpty()) {
                arrayDeque.poll().onComplete();
            }
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.cancelled = true;
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public void run() {
            // Upstream is disposed only when every created window has called back and the operator
            // was cancelled.
            if ((this.wip.decrementAndGet() == 0) && this.cancelled) {
                this.upstream.dispose();
            }
        }
    }
}
