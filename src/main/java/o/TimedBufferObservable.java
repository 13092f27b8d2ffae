/*
 * Operator that keeps recent items from a source and emits them only when the source terminates.
 * subscribeActual wraps each downstream in a TimedBufferSubscriber. That subscriber stores every
 * item together with its scheduler timestamp in one queue. It trims entries older than maxAge and,
 * unless timespan is Long.MAX_VALUE, keeps at most timespan entries. On completion or error, drain
 * emits the surviving items that are still within maxAge at drain time, then forwards the terminal
 * event.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimedBufferObservable<T> extends internalGetUserLabels<T, T> {
    final long timespan;
    final long maxAge;
    final TimeUnit unit;
    final NewInstanceSchemaFull scheduler;
    final int bufferSize;
    final boolean delayError;

    public TimedBufferObservable(getActiveSeconds<T> source, long timespan, long maxAge, TimeUnit timeUnit, NewInstanceSchemaFull animator, int fetchSize, boolean delayError) {
        super(source);
        this.timespan = timespan;
        this.maxAge = maxAge;
        this.unit = timeUnit;
        this.scheduler = animator;
        this.bufferSize = fetchSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(removeFeatureStatedefault<? super T> statedefault) {
        this.source.subscribe(new TimedBufferSubscriber<>(statedefault, this.timespan, this.maxAge, this.unit, this.scheduler, this.bufferSize, this.delayError));
    }

    /**
     * Extends AtomicBoolean so that one flag, set by compareAndSet(false, true), decides whether
     * drain or dispose gets the queue; whichever sets it first acts, and the other skips its queue
     * work.
     */
    static final class TimedBufferSubscriber<T> extends AtomicBoolean implements removeFeatureStatedefault<T>, setAvgLeftPedalSmoothness {
        private static final long serialVersionUID = -5677354903406201275L;
        Throwable error;
        setAvgLeftPedalSmoothness upstream;
        /**
         * Volatile because dispose may run on another thread while drain is looping, and the loop
         * must see the change.
         */
        volatile boolean cancelled;
        final removeFeatureStatedefault<? super T> downstream;
        final long timespan;
        final long maxAge;
        final TimeUnit unit;
        final NewInstanceSchemaFull scheduler;
        final EGLCoreExternalSyntheticLambda0<Object> queue;
        final boolean delayError;

        TimedBufferSubscriber(removeFeatureStatedefault<? super T> observer, long timespan, long maxAge, TimeUnit timeUnit, NewInstanceSchemaFull animator, int fetchSize, boolean delayError) {
            this.downstream = observer;
            this.timespan = timespan;
            this.maxAge = maxAge;
            this.unit = timeUnit;
            this.scheduler = animator;
            this.queue = new EGLCoreExternalSyntheticLambda0<>(fetchSize);
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness d) {
            if (MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            EGLCoreExternalSyntheticLambda0<Object> q = this.queue;
            long now = this.scheduler.now(this.unit);
            long maxAge = this.maxAge;
            long timespan = this.timespan;
            // Long.MAX_VALUE turns off the count limit, leaving only the age limit.
            boolean unbounded = timespan == Long.MAX_VALUE;
            // Entries are stored as timestamp/value pairs; drop pairs that are too old or over the limit.
            q.ProtoBufTypeBuilder(Long.valueOf(now), t);
            // Runs after each insert. An entry is removed when its timestamp is at most now minus
            // maxAge, or when the count from ProtoBufTypeBuilder(), halved because each entry
            // takes two slots, exceeds timespan. For example, with maxAge 5 and now 12, timestamps
            // of 7 and below are dropped.
            while (!q.setIconSize() && (((Long) q.findIgnoreUnknownProperties()).longValue() <= now - maxAge || (!unbounded && (q.ProtoBufTypeBuilder() >> 1) > timespan))) {
                // The two removals take the timestamp and its value together, which keeps the
                // queue aligned on pairs.
                q.accessgetALLcp();
                q.accessgetALLcp();
            }
        }

        @Override
        public void onError(Throwable t) {
            // The error is stored rather than forwarded, so drain can decide whether buffered
            // items go out first.
            this.error = t;
            drain();
        }

        @Override
        public void onComplete() {
            drain();
        }

        @Override
        public void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.dispose();
                // The queue is cleared here only if drain has not already claimed the flag.
                if (compareAndSet(false, true)) {
                    this.queue.BuiltInFictitiousFunctionClassFactory();
                }
            }
        }

        // Emits the buffered values that are still recent enough, then terminates downstream.
        void drain() {
            // The flag makes drain run at most once, even if both a terminal event and dispose
            // arrive.
            if (compareAndSet(false, true)) {
                removeFeatureStatedefault<? super T> observer = this.downstream;
                EGLCoreExternalSyntheticLambda0<Object> q = this.queue;
                boolean delayError = this.delayError;
                // The time is taken once, so every item is checked against the same cutoff.
                long now = this.scheduler.now(this.unit);
                long maxAge = this.maxAge;
                while (!this.cancelled) {
                    // With delayError set, every surviving item is emitted before the error.
                    // Without it, a stored error clears the queue and is delivered at once, with
                    // no items.
                    if (delayError || this.error == null) {
                        Object obj = q.accessgetALLcp();
                        if (obj == null) {
                            Throwable th = this.error;
                            if (th != null) {
                                observer.onError(th);
                            } else {
                                observer.onComplete();
                            }
                            return;
                        }
                        Object obj2 = q.accessgetALLcp();
                        // The bound here is inclusive: at drain time 12 with maxAge 5, an item
                        // stamped 7 is still emitted.
                        if (((Long) obj).longValue() >= now - maxAge) {
                            observer.onNext((T) obj2);
                        }
                    } else {
                        q.BuiltInFictitiousFunctionClassFactory();
                        observer.onError(this.error);
                        return;
                    }
                }
                // Reached only when cancellation stops the loop, so the queue that is left behind
                // is cleared.
                q.BuiltInFictitiousFunctionClassFactory();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }
    }
}
