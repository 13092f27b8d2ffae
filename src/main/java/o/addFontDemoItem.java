/*
 * Maps each upstream value to an inner source, subscribes to up to bufferSize inner sources at
 * once, and emits their values downstream in the order the sources were created. subscribeActual
 * wraps the downstream in a ConcatMapObserver. That observer receives the upstream signals and the
 * callbacks of every inner observer, and each of them ends in ProtoBufTypeBuilder, the one drain
 * loop. The AtomicInteger the observer extends counts drain requests, so only one thread runs the
 * loop while others just raise the count. Errors are gathered in errors and reported according to
 * errorMode.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

public final class addFontDemoItem<T, R> extends internalGetUserLabels<T, R> {
    final MapsEntryFunction<? super T, ? extends getActiveSeconds<? extends R>> mapper;
    final getScheduleType delayErrors;
    final int bufferSize;
    final int prefetch;

    public addFontDemoItem(getActiveSeconds<T> source, MapsEntryFunction<? super T, ? extends getActiveSeconds<? extends R>> mapper, getScheduleType delayErrors, int bufferSize, int prefetch) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.bufferSize = bufferSize;
        this.prefetch = prefetch;
    }

    @Override
    protected void subscribeActual(removeFeatureStatedefault<? super R> observer) {
        BuiltInFictitiousFunctionClassFactory_3.subscribe(new ConcatMapObserver(observer, this.mapper, this.bufferSize, this.prefetch, this.delayErrors));
    }

    /**
     * The inherited AtomicInteger is the work counter shared by ProtoBufTypeBuilder and
     * drainCleanup; each of them touches queue, observers and activeInner only after moving the
     * counter from 0.
     */
    static final class ConcatMapObserver<T, R> extends AtomicInteger implements removeFeatureStatedefault<T>, setAvgLeftPedalSmoothness, setStatusBarBackground<R> {
        private static final long serialVersionUID = 8080567949447303262L;
        volatile boolean cancelled;
        /**
         * Inner source whose values are currently being emitted; null between inners.
         */
        setBottomLeftCornerRadius<R> activeInner;
        volatile boolean done;
        /**
         * 0 when this observer owns queue and onNext enqueues into it; 1 or 2 when the upstream
         * itself serves as queue, see onSubscribe.
         */
        int sourceMode;
        getShortGender<T> queue;
        /**
         * Count of inner sources subscribed and not yet finished; the drain stops mapping new
         * values when it equals bufferSize and lowers it each time the active inner ends.
         */
        int index;
        setAvgLeftPedalSmoothness upstream;
        final removeFeatureStatedefault<? super R> downstream;
        final MapsEntryFunction<? super T, ? extends getActiveSeconds<? extends R>> mapper;
        final int bufferSize;
        final int prefetch;
        final getScheduleType errorMode;
        final isDontMangleClass errors;
        /**
         * Inner observers in subscription order; the head is taken only when activeInner is null,
         * which keeps the output in source order.
         */
        final ArrayDeque<setBottomLeftCornerRadius<R>> observers;

        ConcatMapObserver(removeFeatureStatedefault<? super R> downstream, MapsEntryFunction<? super T, ? extends getActiveSeconds<? extends R>> mapper, int bufferSize, int prefetch, getScheduleType errorMode) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.bufferSize = bufferSize;
            this.prefetch = prefetch;
            this.errorMode = errorMode;
            this.errors = new isDontMangleClass();
            this.observers = new ArrayDeque();
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness disposable) {
            if (MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(this.upstream, disposable)) {
                this.upstream = disposable;
                if (disposable instanceof onGenericMotionEvent) {
                    onGenericMotionEvent queueDisposable = (onGenericMotionEvent) disposable;
                    // Mode 1 is treated as finished at once: done is set and the drain pulls from
                    // the upstream queue straight away. Mode 2 also uses the upstream queue but
                    // waits for onComplete to set done.
                    int mode = queueDisposable.findIgnoreUnknownProperties(3);
                    if (mode == 1) {
                        this.sourceMode = mode;
                        this.queue = queueDisposable;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        ProtoBufTypeBuilder();
                        return;
                    } else if (mode == 2) {
                        this.sourceMode = mode;
                        this.queue = queueDisposable;
                        this.downstream.onSubscribe(this);
                        return;
                    }
                }
                // Any other mode, or an upstream that isn't an onGenericMotionEvent, gets a queue
                // built with prefetch, and sourceMode stays 0.
                this.queue = new EGLCoreExternalSyntheticLambda0(this.prefetch);
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // In modes 1 and 2 queue is the upstream itself, so onNext only wakes the drain.
            if (this.sourceMode == 0) {
                this.queue.BuiltInFictitiousFunctionClassFactory(value);
            }
            ProtoBufTypeBuilder();
        }

        @Override
        public void onError(Throwable th) {
            // A true result means errors took the error and the drain reports it according to
            // errorMode; otherwise th goes to getCommonClassInfo.setIconSize.
            if (this.errors.findIgnoreUnknownProperties(th)) {
                this.done = true;
                ProtoBufTypeBuilder();
                return;
            }
            getCommonClassInfo.setIconSize(th);
        }

        @Override
        public void onComplete() {
            this.done = true;
            ProtoBufTypeBuilder();
        }

        @Override
        public void dispose() {
            // The cancelled flag turns repeated dispose calls into no-ops.
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.dispose();
                drainCleanup();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        void drainCleanup() {
            // Runs only when no drain is in progress; otherwise the increment forces the running
            // loop round again, where it sees cancelled and does the same cleanup. The do-while
            // repeats while more requests arrived meanwhile.
            if (getAndIncrement() == 0) {
                do {
                    this.queue.BuiltInFictitiousFunctionClassFactory();
                    cancelAll();
                } while (decrementAndGet() != 0);
            }
        }

        /**
         * Disposes the active inner and every inner still waiting, leaving observers empty.
         */
        void cancelAll() {
            setBottomLeftCornerRadius<R> inner = this.activeInner;
            if (inner != null) {
                inner.dispose();
            }
            while (true) {
                inner = this.observers.poll();
                if (inner != null) {
                    inner.dispose();
                } else {
                    return;
                }
            }
        }

        @Override
        public void setIconSize(setBottomLeftCornerRadius<R> inner, R value) {
            // A value from an inner goes into that inner's own queue instead of downstream, so an
            // inner that is not yet active holds its values until it reaches the head.
            inner.findIgnoreUnknownProperties().BuiltInFictitiousFunctionClassFactory(value);
            ProtoBufTypeBuilder();
        }

        @Override
        public void BuiltInFictitiousFunctionClassFactory(setBottomLeftCornerRadius<R> inner, Throwable th) {
            if (this.errors.findIgnoreUnknownProperties(th)) {
                // IMMEDIATE stops the upstream so no further values get mapped; the other modes
                // keep running and report the error later.
                if (this.errorMode == getScheduleType.IMMEDIATE) {
                    this.upstream.dispose();
                }
                // Both this path and normal completion call inner.setIconSize() before draining.
                inner.setIconSize();
                ProtoBufTypeBuilder();
                return;
            }
            getCommonClassInfo.setIconSize(th);
        }

        @Override
        public void setIconSize(setBottomLeftCornerRadius<R> inner) {
            inner.setIconSize();
            ProtoBufTypeBuilder();
        }

        @Override
        public void ProtoBufTypeBuilder() {
            // Only the caller that moves the counter from 0 runs the loop; the others leave a
            // count behind that forces one more pass.
            if (getAndIncrement() != 0) {
                return;
            }
            getShortGender<T> queue = this.queue;
            ArrayDeque<setBottomLeftCornerRadius<R>> observers = this.observers;
            removeFeatureStatedefault<? super R> downstream = this.downstream;
            getScheduleType errorMode = this.errorMode;
            // Number of drain requests this pass accounts for.
            int missed = 1;
            outer:
            while (true) {
                int index;
                // subscribe to new inner sources until the concurrency limit is reached
                for (index = this.index; index != this.bufferSize; index++) {
                    if (this.cancelled) {
                        // Each cancel or error exit in this loop makes the same two calls,
                        // queue.BuiltInFictitiousFunctionClassFactory() and cancelAll, before
                        // returning.
                        queue.BuiltInFictitiousFunctionClassFactory();
                        cancelAll();
                        return;
                    }
                    // IMMEDIATE errors are checked before each new subscription, so no more values
                    // are mapped once one is recorded.
                    if (errorMode == getScheduleType.IMMEDIATE && ((Throwable) this.errors.get()) != null) {
                        queue.BuiltInFictitiousFunctionClassFactory();
                        cancelAll();
                        downstream.onError(this.errors.ProtoBufTypeBuilder());
                        return;
                    }
                    getActiveSeconds source;
                    try {
                        T value = queue.accessgetALLcp();
                        // null means the upstream queue has nothing ready, so mapping pauses until
                        // the next drain.
                        if (value == null) {
                            break;
                        }
                        // The mapper's result passes through
                        // setTextDirection.BuiltInFictitiousFunctionClassFactory with a
                        // null-source message; anything thrown here, including by the mapper,
                        // lands in the catch below.
                        source = setTextDirection.BuiltInFictitiousFunctionClassFactory(this.mapper.apply(value), "The mapper returned a null ObservableSource");
                    } catch (Throwable th) {
                        // A mapper failure ends the stream in every error mode: upstream disposed,
                        // inners cancelled, error added to errors and emitted.
                        MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(th);
                        this.upstream.dispose();
                        queue.BuiltInFictitiousFunctionClassFactory();
                        cancelAll();
                        this.errors.findIgnoreUnknownProperties(th);
                        downstream.onError(this.errors.ProtoBufTypeBuilder());
                        return;
                    }
                    setBottomLeftCornerRadius inner = new setBottomLeftCornerRadius<>(this, this.prefetch);
                    // The inner joins observers before it is subscribed, so a source that emits
                    // during subscribe already holds its place in the order; its callbacks reenter
                    // ProtoBufTypeBuilder and only raise the counter.
                    observers.offer(inner);
                    source.subscribe(inner);
                }
                // Example with bufferSize 2: after two values are mapped index is 2 and the for
                // loop stops; when the first inner ends index drops to 1 and the next pass maps
                // one more value.
                this.index = index;
                if (this.cancelled) {
                    queue.BuiltInFictitiousFunctionClassFactory();
                    cancelAll();
                    return;
                }
                if (errorMode == getScheduleType.IMMEDIATE && ((Throwable) this.errors.get()) != null) {
                    queue.BuiltInFictitiousFunctionClassFactory();
                    cancelAll();
                    downstream.onError(this.errors.ProtoBufTypeBuilder());
                    return;
                }
                setBottomLeftCornerRadius<R> active = this.activeInner;
                if (active == null) {
                    // BOUNDARY reports an error only here, with no inner active, so the current
                    // inner's values are all delivered first.
                    if (errorMode == getScheduleType.BOUNDARY && ((Throwable) this.errors.get()) != null) {
                        queue.BuiltInFictitiousFunctionClassFactory();
                        cancelAll();
                        downstream.onError(this.errors.ProtoBufTypeBuilder());
                        return;
                    }
                    boolean done = this.done;
                    active = observers.poll();
                    boolean empty = active == null;
                    // The stream ends only when upstream is done and no inner is waiting; in modes
                    // other than IMMEDIATE and BOUNDARY a gathered error is emitted here in place
                    // of completion.
                    if (done && empty) {
                        if (((Throwable) this.errors.get()) != null) {
                            queue.BuiltInFictitiousFunctionClassFactory();
                            cancelAll();
                            downstream.onError(this.errors.ProtoBufTypeBuilder());
                        } else {
                            downstream.onComplete();
                        }
                        return;
                    }
                    if (!empty) {
                        this.activeInner = active;
                    }
                }
                if (active != null) {
                    getShortGender<R> innerQueue = active.findIgnoreUnknownProperties();
                    while (true) {
                        if (this.cancelled) {
                            queue.BuiltInFictitiousFunctionClassFactory();
                            cancelAll();
                            return;
                        }
                        // Read before polling, so that an inner found done and empty can be taken
                        // as finished without skipping a value offered just before it ended.
                        boolean innerDone = active.BuiltInFictitiousFunctionClassFactory();
                        if (errorMode == getScheduleType.IMMEDIATE && ((Throwable) this.errors.get()) != null) {
                            queue.BuiltInFictitiousFunctionClassFactory();
                            cancelAll();
                            downstream.onError(this.errors.ProtoBufTypeBuilder());
                            return;
                        }
                        R value;
                        try {
                            value = innerQueue.accessgetALLcp();
                        } catch (Throwable th) {
                            // A failing inner queue counts as a finished inner: its slot in index
                            // is freed and the outer loop restarts, where the error checks for the
                            // mode apply.
                            MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(th);
                            this.errors.findIgnoreUnknownProperties(th);
                            this.activeInner = null;
                            this.index--;
                            continue outer;
                        }
                        boolean empty = value == null;
                        if (innerDone && empty) {
                            // active inner source finished: move on to the next one
                            this.activeInner = null;
                            this.index--;
                            continue outer;
                        }
                        // The active inner has nothing ready but isn't done; its next callback
                        // starts another drain.
                        if (empty) {
                            break;
                        }
                        downstream.onNext(value);
                    }
                }
                // Example: two requests arrive during a pass, so the counter is 3; subtracting
                // missed 1 leaves 2 and the loop runs again, and subtracting 2 next time reaches 0
                // and exits.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }
}
