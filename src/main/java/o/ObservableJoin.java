/*
 * Pairs each left value with a window of right values that overlap it in time, and emits one
 * selector result per left value. Every left value opens a WindowSubject that receives all right
 * values still open at that moment and every later right value until the left's duration source
 * signals. Right values stay in a map until their own duration source signals. Signals from the
 * two sources and from all duration observers are queued as (tag, payload) pairs and handled by
 * one thread at a time in drain(). The AtomicInteger that JoinSubscription extends acts as the
 * count of pending drain requests.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Correlate two observable sequences when they overlap and select a result from the pair.
 * <p>
 * This operator emits those pairs of left and right elements that are emitted by
 * the left and right source during a time interval defined by the per-element
 * emission of duration observable sources. If either duration observables terminate,
 * then that element won't be used any longer in the pairing.
 *
 * @param <TLeft> the value type of the left observable
 * @param <TRight> the value type of the right observable
 * @param <TLeftEnd> the optional value type of the left duration
 * @param <TRightEnd> the optional value type of the right duration
 * @param <R> the result value type
 */
public final class ObservableJoin<TLeft, TRight, TLeftEnd, TRightEnd, R> extends UpstreamObservable<TLeft, R> {
    final Subscribable<? extends TRight> rightSource;
    /**
     * The first item or the completion of the returned source closes that left value's window.
     */
    final Mapper<? super TLeft, ? extends Subscribable<TLeftEnd>> leftEnd;
    final Mapper<? super TRight, ? extends Subscribable<TRightEnd>> rightEnd;
    /**
     * Called once per left value with that value and its window; the result is what downstream
     * receives.
     */
    final BiMapper<? super TLeft, ? super ObservableStream<TRight>, ? extends R> resultSelector;

    public ObservableJoin(
            Subscribable<TLeft> leftSource,
            Subscribable<? extends TRight> rightSource,
            Mapper<? super TLeft, ? extends Subscribable<TLeftEnd>> leftEnd,
            Mapper<? super TRight, ? extends Subscribable<TRightEnd>> rightEnd,
            BiMapper<? super TLeft, ? super ObservableStream<TRight>, ? extends R> resultSelector) {
        super(leftSource);
        this.rightSource = rightSource;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.resultSelector = resultSelector;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super R> observer) {
        // Downstream gets onSubscribe before either source is subscribed, so it can dispose before
        // any value arrives. Both observers are added to disposables before subscribing, so
        // dispose() reaches them.
        JoinSubscription<TLeft, TRight, TLeftEnd, TRightEnd, R> parent =
                new JoinSubscription<TLeft, TRight, TLeftEnd, TRightEnd, R>(
                        observer, leftEnd, rightEnd, resultSelector);

        observer.onSubscribe(parent);

        LeftRightObserver left = new LeftRightObserver(parent, true);
        parent.disposables.add(left);

        LeftRightObserver right = new LeftRightObserver(parent, false);
        parent.disposables.add(right);

        // From here on, each signal from either source goes through innerValue, innerError or
        // innerComplete, so the order of these two calls doesn't change how values are paired.
        source.subscribe(left);
        rightSource.subscribe(right);
    }

    /**
     * The inherited int counts drain requests: zero means no thread is inside the drain loop.
     */
    static final class JoinSubscription<TLeft, TRight, TLeftEnd, TRightEnd, R>
    extends AtomicInteger
    implements DisposableHandle, JoinSupport {

        private static final long serialVersionUID = -6071216598687999801L;

        final StreamObserver<? super R> downstream;

        final DisposableSet disposables;

        /**
         * Holds a mode tag followed by its payload; producers offer both under synchronized so
         * pairs from different threads never interleave.
         */
        final LinkedQueue<Object> queue;

        /**
         * Open windows keyed by left index; LinkedHashMap keeps arrival order for completion and
         * error delivery.
         */
        final Map<Integer, WindowSubject<TRight>> leftWindows;

        /**
         * Right values whose duration hasn't ended, keyed by right index, replayed in arrival
         * order into each new window.
         */
        final Map<Integer, TRight> rightValues;

        /**
         * Collects errors from any source; once terminated by errorAll, later additions fail and
         * go to ErrorHandler instead.
         */
        final AtomicReference<Throwable> errors;

        /**
         * Main sources not yet terminated, starting at 2; the stream completes only when this is 0
         * and the queue is empty.
         */
        final AtomicInteger active;

        final Mapper<? super TLeft, ? extends Subscribable<TLeftEnd>> leftEnd;

        final Mapper<? super TRight, ? extends Subscribable<TRightEnd>> rightEnd;

        final BiMapper<? super TLeft, ? super ObservableStream<TRight>, ? extends R> resultSelector;

        /**
         * drain() compares tags with ==, which works because producers offer these same Integer
         * objects.
         */
        static final Integer LEFT_VALUE = 1;

        static final Integer RIGHT_VALUE = 2;

        static final Integer LEFT_CLOSE = 3;

        static final Integer RIGHT_CLOSE = 4;

        /**
         * Next left key; read and written only inside drain by the one thread that holds it.
         */
        int leftIndex;

        int rightIndex;

        volatile boolean cancelled;

        JoinSubscription(StreamObserver<? super R> actual,
                Mapper<? super TLeft, ? extends Subscribable<TLeftEnd>> leftEnd,
                Mapper<? super TRight, ? extends Subscribable<TRightEnd>> rightEnd,
                BiMapper<? super TLeft, ? super ObservableStream<TRight>, ? extends R> resultSelector) {
            this.downstream = actual;
            this.disposables = new DisposableSet();
            this.queue = new LinkedQueue<Object>(ObservableStream.bufferSize());
            this.leftWindows = new LinkedHashMap<Integer, WindowSubject<TRight>>();
            this.rightValues = new LinkedHashMap<Integer, TRight>();
            this.errors = new AtomicReference<Throwable>();
            this.leftEnd = leftEnd;
            this.rightEnd = rightEnd;
            this.resultSelector = resultSelector;
            this.active = new AtomicInteger(2);
        }

        /**
         * When no drain is running (counter was 0), the queue is cleared here. Otherwise the
         * running drain sees cancelled and clears it. The increment also stops later drain calls
         * from entering the loop.
         */
        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                cancelAll();
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        void cancelAll() {
            disposables.dispose();
        }

        /**
         * terminate takes the accumulated error and marks the holder terminated; every open window
         * and then downstream receive that same error.
         */
        void errorAll(StreamObserver<?> a) {
            Throwable ex = ErrorTracking.terminate(errors);

            for (WindowSubject<TRight> ucp : leftWindows.values()) {
                ucp.onError(ex);
            }

            leftWindows.clear();
            rightValues.clear();

            a.onError(ex);
        }

        /**
         * Fatal errors are rethrown at once; other errors are recorded, then pending work is
         * dropped, every subscription cancelled and all consumers errored.
         */
        void fail(Throwable exc, StreamObserver<?> a, LinkedQueue<?> q) {
            FatalErrors.throwIfFatal(exc);
            ErrorTracking.addThrowable(errors, exc);
            q.clear();
            cancelAll();
            errorAll(a);
        }

        /**
         * Example of the counter: this call raises it from 0 to 1 and enters. Two calls made
         * during the loop raise it to 3. On the next empty poll, addAndGet(-1) leaves missed at 2,
         * so the loop runs again. The next empty poll subtracts 2, reaches 0 and exits.
         */
        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            final LinkedQueue<Object> q = queue;
            final StreamObserver<? super R> a = downstream;

            int missed = 1;

            for (;;) {

                if (cancelled) {
                    q.clear();
                    return;
                }

                if (errors.get() != null) {
                    q.clear();
                    cancelAll();
                    errorAll(a);
                    return;
                }

                // active is read before polling, so if it was 0 and the poll is empty, no further
                // entry can appear.
                boolean d = active.get() == 0;

                Integer mode = (Integer)q.poll();

                boolean empty = mode == null;

                if (d && empty) {

                    for (WindowSubject<TRight> ucp : leftWindows.values()) {
                        ucp.onComplete();
                    }

                    leftWindows.clear();
                    rightValues.clear();
                    disposables.dispose();
                    a.onComplete();
                    return;
                }

                if (empty) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    // Takes the payload that belongs to the tag just polled.
                    Object val = q.poll();

                    if (mode == LEFT_VALUE) {
                        @SuppressWarnings("unchecked")
                        TLeft left = (TLeft) val;

                        // The window is registered before its duration source is subscribed, so a
                        // close signalled during subscribe is only queued and later finds the
                        // window in the map.
                        WindowSubject<TRight> ucp = WindowSubject.create();
                        int idx = leftIndex;
                        leftIndex = idx + 1;

                        leftWindows.put(idx, ucp);

                        Subscribable<TLeftEnd> p;

                        try {
                            p = NullChecks.requireNonNull(leftEnd.apply(left), "The leftEnd returned a null ObservableSource");
                        } catch (Throwable exc) {
                            fail(exc, a, q);
                            return;
                        }

                        LeftRightEndObserver end = new LeftRightEndObserver(this, true, idx);
                        disposables.add(end);

                        // Subscribing may report a duration error synchronously through
                        // innerCloseError, so errors are checked right after.
                        p.subscribe(end);

                        if (errors.get() != null) {
                            q.clear();
                            cancelAll();
                            errorAll(a);
                            return;
                        }

                        R w;

                        try {
                            w = NullChecks.requireNonNull(resultSelector.apply(left, ucp), "The resultSelector returned a null value");
                        } catch (Throwable exc) {
                            fail(exc, a, q);
                            return;
                        }

                        // Downstream receives the result before the window is filled with the
                        // right values that are currently open.
                        a.onNext(w);

                        for (TRight right : rightValues.values()) {
                            ucp.onNext(right);
                        }

                    } else if (mode == RIGHT_VALUE) {
                        @SuppressWarnings("unchecked")
                        TRight right = (TRight) val;

                        // The value is stored under its index before its duration source is
                        // subscribed, so a RIGHT_CLOSE with that index can remove it later.
                        int idx = rightIndex;
                        rightIndex = idx + 1;

                        rightValues.put(idx, right);

                        Subscribable<TRightEnd> p;

                        try {
                            p = NullChecks.requireNonNull(rightEnd.apply(right), "The rightEnd returned a null ObservableSource");
                        } catch (Throwable exc) {
                            fail(exc, a, q);
                            return;
                        }

                        LeftRightEndObserver end = new LeftRightEndObserver(this, false, idx);
                        disposables.add(end);

                        p.subscribe(end);

                        if (errors.get() != null) {
                            q.clear();
                            cancelAll();
                            errorAll(a);
                            return;
                        }

                        // Each open window receives the new right value, in the order the windows
                        // were opened.
                        for (WindowSubject<TRight> ucp : leftWindows.values()) {
                            ucp.onNext(right);
                        }
                    } else if (mode == LEFT_CLOSE) {
                        // The payload is the end observer itself; its index selects the window,
                        // and remove returns null when no window has that key.
                        LeftRightEndObserver end = (LeftRightEndObserver)val;

                        WindowSubject<TRight> ucp = leftWindows.remove(end.index);
                        disposables.remove(end);
                        if (ucp != null) {
                            ucp.onComplete();
                        }
                    } else if (mode == RIGHT_CLOSE) {
                        // Removing the value stops it from being replayed into windows opened
                        // later; windows already open keep what they received.
                        LeftRightEndObserver end = (LeftRightEndObserver)val;

                        rightValues.remove(end.index);
                        disposables.remove(end);
                    }
                }
            }
        }

        /**
         * A main-source error also counts that source as finished. If the error holder was already
         * terminated, the error goes to the global handler instead.
         */
        @Override
        public void innerError(Throwable exc) {
            if (ErrorTracking.addThrowable(errors, exc)) {
                active.decrementAndGet();
                drain();
            } else {
                ErrorHandler.onError(exc);
            }
        }

        @Override
        public void innerComplete(LeftRightObserver sender) {
            disposables.delete(sender);
            active.decrementAndGet();
            drain();
        }

        /**
         * synchronized keeps the tag and payload offers of this pair adjacent when several threads
         * offer at once.
         */
        @Override
        public void innerClose(boolean isLeft, LeftRightEndObserver index) {
            synchronized (this) {
                queue.offer(isLeft ? LEFT_CLOSE : RIGHT_CLOSE, index);
            }
            drain();
        }

        /**
         * A duration error leaves active unchanged; drain sees the recorded error and terminates
         * everything.
         */
        @Override
        public void innerCloseError(Throwable exc) {
            if (ErrorTracking.addThrowable(errors, exc)) {
                drain();
            } else {
                ErrorHandler.onError(exc);
            }
        }

        @Override
        public void innerValue(boolean isLeft, Object o) {
            synchronized (this) {
                queue.offer(isLeft ? LEFT_VALUE : RIGHT_VALUE, o);
            }
            drain();
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }

    /**
     * Watches one duration source; isLeft and index tell drain which window or right value to
     * close.
     */
    static final class LeftRightEndObserver extends AtomicReference<DisposableHandle>
    implements StreamObserver<Object>, DisposableHandle {

        private static final long serialVersionUID = 1883890389173668373L;

        final JoinSupport parent;

        final boolean isLeft;

        final int index;

        LeftRightEndObserver(JoinSupport parent, boolean isLeft, int index) {
            this.parent = parent;
            this.isLeft = isLeft;
            this.index = index;
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableRefs.isDisposed(get());
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            DisposableRefs.setOnce(this, d);
        }

        @Override
        public void onNext(Object t) {
            // dispose returns true only for the call that actually disposed, so only the first
            // item triggers a close.
            if (DisposableRefs.dispose(this)) {
                parent.innerClose(isLeft, this);
            }
        }

        @Override
        public void onError(Throwable t) {
            parent.innerCloseError(t);
        }

        /**
         * Completion without any item also ends the duration and closes the entry.
         */
        @Override
        public void onComplete() {
            parent.innerClose(isLeft, this);
        }
    }

    /**
     * Callbacks through which the child observers report to the shared JoinSubscription.
     */
    interface JoinSupport {

        void innerError(Throwable exc);

        void innerComplete(LeftRightObserver sender);

        void innerValue(boolean isLeft, Object o);

        void innerClose(boolean isLeft, LeftRightEndObserver index);

        void innerCloseError(Throwable exc);
    }

    /**
     * Forwards one main source's signals to the parent, tagged with the side it observes.
     */
    static final class LeftRightObserver extends AtomicReference<DisposableHandle>
            implements StreamObserver<Object>, DisposableHandle {

        private static final long serialVersionUID = 1883890389173668373L;

        final JoinSupport parent;

        final boolean isLeft;

        LeftRightObserver(JoinSupport parent, boolean isLeft) {
            this.parent = parent;
            this.isLeft = isLeft;
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableRefs.isDisposed(get());
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // setOnce keeps the first upstream handle, so dispose() from the parent can cancel
            // that source.
            DisposableRefs.setOnce(this, d);
        }

        @Override
        public void onNext(Object t) {
            parent.innerValue(isLeft, t);
        }

        @Override
        public void onError(Throwable t) {
            parent.innerError(t);
        }

        @Override
        public void onComplete() {
            parent.innerComplete(this);
        }
    }
}
