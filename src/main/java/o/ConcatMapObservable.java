/*
 * Maps each item of a source Observable, one at a time, to an inner source and waits for it to end
 * before mapping the next; downstream gets only a final completion or error. ConcatMapSubscriber
 * queues upstream items and uses its own AtomicInteger value as a work counter, so only one thread
 * runs drain at a time. ConcatMapInner hands inner terminal events back to the parent, which
 * clears innerActive and drains again. Errors gather in the errors container and go out according
 * to errorMode: IMMEDIATE at once, BOUNDARY when the active inner finishes, otherwise once
 * upstream is done and the queue is empty.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;

public final class ConcatMapObservable<T> extends mayNotBlock {
    final Observable<T> source;
    final MapsEntryFunction<? super T, ? extends keyFunction> mapper;
    final getScheduleType errorMode;
    final int prefetch;

    public ConcatMapObservable(Observable<T> source, MapsEntryFunction<? super T, ? extends keyFunction> mapper, getScheduleType errorMode, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override
    protected void BuiltInFictitiousFunctionClassFactory(saveSpanReferenceLines observer) {
        // When this check returns true, the source is not subscribed here at all.
        if (!orTimeout.findIgnoreUnknownProperties(this.source, this.mapper, observer)) {
            this.source.subscribe(new ConcatMapSubscriber(observer, this.mapper, this.errorMode, this.prefetch));
        }
    }

    static final class ConcatMapSubscriber<T> extends AtomicInteger implements removeFeatureStatedefault<T>, setAvgLeftPedalSmoothness {
        private static final long serialVersionUID = 3610901111000061034L;
        final ConcatMapInner inner;
        volatile boolean cancelled;
        volatile boolean done;
        final saveSpanReferenceLines downstream;
        final isDontMangleClass errors;
        final getScheduleType errorMode;
        /**
         * Set before an inner source is subscribed and cleared when it completes or fails outside
         * IMMEDIATE mode; drain maps a new item only while this is false.
         */
        volatile boolean innerActive;
        final MapsEntryFunction<? super T, ? extends keyFunction> mapper;
        final int prefetch;
        /**
         * Assigned in onSubscribe, either to the fused upstream itself or to a new queue built
         * from prefetch; onNext and drain need it set.
         */
        getShortGender<T> queue;
        setAvgLeftPedalSmoothness upstream;

        static final class ConcatMapInner extends AtomicReference<setAvgLeftPedalSmoothness> implements saveSpanReferenceLines {
            private static final long serialVersionUID = 5638352172918776687L;
            final ConcatMapSubscriber<?> parent;

            ConcatMapInner(ConcatMapSubscriber<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(setAvgLeftPedalSmoothness s) {
                MapTelemetryImplExternalSyntheticLambda0.BuiltInFictitiousFunctionClassFactory(this, s);
            }

            @Override
            public void onError(Throwable e) {
                this.parent.innerError(e);
            }

            @Override
            public void onComplete() {
                this.parent.innerComplete();
            }

            void dispose() {
                MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this);
            }
        }

        ConcatMapSubscriber(saveSpanReferenceLines actual, MapsEntryFunction<? super T, ? extends keyFunction> mapper, getScheduleType errorMode, int prefetch) {
            this.downstream = actual;
            this.mapper = mapper;
            this.errorMode = errorMode;
            this.prefetch = prefetch;
            this.errors = new isDontMangleClass();
            this.inner = new ConcatMapInner(this);
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness s) {
            if (MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(this.upstream, s)) {
                this.upstream = s;
                if (s instanceof onGenericMotionEvent) {
                    onGenericMotionEvent qd = (onGenericMotionEvent) s;
                    // 3 requests any fusion mode; 1 is synchronous, 2 is asynchronous
                    int m = qd.findIgnoreUnknownProperties(3);
                    // In synchronous mode the fused queue already holds every item, so done is set
                    // and drain runs at once without waiting for onNext.
                    if (m == 1) {
                        this.queue = qd;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        drain();
                        return;
                    } else if (m == 2) {
                        this.queue = qd;
                        this.downstream.onSubscribe(this);
                        return;
                    }
                }
                this.queue = new EGLCoreExternalSyntheticLambda0<>(this.prefetch);
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // A null is not queued but still triggers drain, which the asynchronous fused mode
            // needs because its items are already in the queue.
            if (t != null) {
                this.queue.BuiltInFictitiousFunctionClassFactory(t);
            }
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // A false result means the container did not keep the error, so it goes to a static
            // handler instead of downstream.
            if (this.errors.findIgnoreUnknownProperties(t)) {
                if (this.errorMode == getScheduleType.IMMEDIATE) {
                    this.cancelled = true;
                    this.inner.dispose();
                    Throwable ex = this.errors.ProtoBufTypeBuilder();
                    // When the container hands back the marker value held in
                    // GateKeeperRuntimeCacheKt, no onError is sent.
                    if (ex != GateKeeperRuntimeCacheKt.BuiltInFictitiousFunctionClassFactory) {
                        this.downstream.onError(ex);
                    }
                    // The queue is cleared here only if no drain is running; otherwise the running
                    // drain sees cancelled and clears it. The counter stays raised, so no later
                    // drain starts.
                    if (getAndIncrement() == 0) {
                        this.queue.BuiltInFictitiousFunctionClassFactory();
                    }
                    return;
                }
                // Other modes keep draining; drain reports the error at the next boundary or after
                // the queue empties.
                this.done = true;
                drain();
                return;
            }
            getCommonClassInfo.setIconSize(t);
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void dispose() {
            this.cancelled = true;
            // Both upstream and the active inner are disposed, and the queue is cleared under the
            // same work-counter rule as in onError.
            this.upstream.dispose();
            this.inner.dispose();
            if (getAndIncrement() == 0) {
                this.queue.BuiltInFictitiousFunctionClassFactory();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        void innerError(Throwable e) {
            if (this.errors.findIgnoreUnknownProperties(e)) {
                if (this.errorMode == getScheduleType.IMMEDIATE) {
                    this.cancelled = true;
                    this.upstream.dispose();
                    Throwable ex = this.errors.ProtoBufTypeBuilder();
                    if (ex != GateKeeperRuntimeCacheKt.BuiltInFictitiousFunctionClassFactory) {
                        this.downstream.onError(ex);
                    }
                    if (getAndIncrement() == 0) {
                        this.queue.BuiltInFictitiousFunctionClassFactory();
                    }
                    return;
                }
                // Outside IMMEDIATE mode a failed inner counts as finished, so the next queued
                // item can be mapped.
                this.innerActive = false;
                drain();
                return;
            }
            getCommonClassInfo.setIconSize(e);
        }

        void innerComplete() {
            this.innerActive = false;
            drain();
        }

        void drain() {
            // Only the caller that raises the counter from 0 drains; other callers leave it
            // raised, which makes the loop below run again.
            if (getAndIncrement() != 0) {
                return;
            }
            isDontMangleClass errors = this.errors;
            getScheduleType errorMode = this.errorMode;
            do {
                if (this.cancelled) {
                    this.queue.BuiltInFictitiousFunctionClassFactory();
                    return;
                }
                if (!this.innerActive) {
                    if (errorMode == getScheduleType.BOUNDARY && errors.get() != null) {
                        this.cancelled = true;
                        this.queue.BuiltInFictitiousFunctionClassFactory();
                        Throwable ex3 = errors.ProtoBufTypeBuilder();
                        this.downstream.onError(ex3);
                        return;
                    }
                    // done is read before polling, so done true together with an empty poll means
                    // no item can still arrive.
                    boolean d = this.done;
                    keyFunction completableSource;
                    boolean empty;
                    try {
                        T t = this.queue.accessgetALLcp();
                        if (t != null) {
                            completableSource = setTextDirection.BuiltInFictitiousFunctionClassFactory(this.mapper.apply(t), "The mapper returned a null CompletableSource");
                            empty = false;
                        } else {
                            completableSource = null;
                            empty = true;
                        }
                    } catch (Throwable ex2) {
                        // A mapper failure ends the operator: the queue is cleared, upstream
                        // disposed, and the failure joined with any held errors into one onError.
                        MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(ex2);
                        this.cancelled = true;
                        this.queue.BuiltInFictitiousFunctionClassFactory();
                        this.upstream.dispose();
                        errors.findIgnoreUnknownProperties(ex2);
                        this.downstream.onError(errors.ProtoBufTypeBuilder());
                        return;
                    }
                    // If no error was kept, the container returns null and downstream completes.
                    if (d && empty) {
                        this.cancelled = true;
                        Throwable ex = errors.ProtoBufTypeBuilder();
                        if (ex != null) {
                            this.downstream.onError(ex);
                        } else {
                            this.downstream.onComplete();
                        }
                        return;
                    }
                    if (!empty) {
                        // Set before subscribing because the inner may end synchronously; its
                        // innerComplete then raises the counter and this loop repeats instead of
                        // recursing.
                        this.innerActive = true;
                        completableSource.ProtoBufTypeBuilder(this.inner);
                    }
                }
            } while (decrementAndGet() != 0);
        }
    }
}
