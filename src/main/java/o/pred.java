/*
 * Samples an upstream source on a fixed period. Each subscriber gets a worker that keeps only the
 * latest item and passes it on when the scheduler's periodic task fires. The emitLast flag picks
 * one of two workers that differ only in completion. One sends the pending item before completing,
 * while the other completes and drops it. The worker is also the disposable handed downstream and
 * the Runnable that is scheduled.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class pred<T> extends internalGetUserLabels<T, T> {
    final long period;
    final TimeUnit unit;
    final NewInstanceSchemaFull scheduler;
    final boolean emitLast;

    public pred(getActiveSeconds<T> source, long period, TimeUnit unit, NewInstanceSchemaFull scheduler, boolean emitLast) {
        super(source);
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.emitLast = emitLast;
    }

    @Override
    public void subscribeActual(removeFeatureStatedefault<? super T> observer) {
        // The timer task and the upstream can signal from different threads, and both reach the
        // observer through this wrapper.
        handlePaddingSymbol<T> serializedobserver = new handlePaddingSymbol<>(observer);
        if (this.emitLast) {
            this.BuiltInFictitiousFunctionClassFactory_3.subscribe(new SampleEmitLast<>(serializedobserver, this.period, this.unit, this.scheduler));
        } else {
            this.BuiltInFictitiousFunctionClassFactory_3.subscribe(new SampleNoLast<>(serializedobserver, this.period, this.unit, this.scheduler));
        }

    }

    static final class SampleEmitLast<T> extends SampleMain<T> {
        private static final long serialVersionUID = -7139995637533111443L;
        /**
         * The counter starts at 1 for the live upstream. A tick raises it to 2 while emitting, and
         * completion removes the initial 1, so whichever side brings it to 0 is the only one that
         * calls onComplete.
         */
        final AtomicInteger wip = new AtomicInteger(1);

        SampleEmitLast(removeFeatureStatedefault<? super T> observer, long period, TimeUnit unit, NewInstanceSchemaFull scheduler) {
            super(observer, period, unit, scheduler);
        }

        @Override
        void emitFinal() {
            this.emit();
            if (this.wip.decrementAndGet() == 0) {
                this.downstream.onComplete();
            }

        }

        @Override
        public void run() {
            // A result of 2 means the upstream has not completed. If completion already took the
            // counter to 0, this tick reads 1 and emits nothing.
            if (this.wip.incrementAndGet() == 2) {
                this.emit();
                if (this.wip.decrementAndGet() == 0) {
                    this.downstream.onComplete();
                }
            }

        }
    }

    static final class SampleNoLast<T> extends SampleMain<T> {
        private static final long serialVersionUID = -7139995637533111443L;

        SampleNoLast(removeFeatureStatedefault<? super T> observer, long period, TimeUnit unit, NewInstanceSchemaFull scheduler) {
            super(observer, period, unit, scheduler);
        }

        @Override
        void emitFinal() {
            // Any item still stored at completion is dropped here, whereas SampleEmitLast sends it
            // first.
            this.downstream.onComplete();
        }

        @Override
        public void run() {
            this.emit();
        }
    }

    /**
     * Extending AtomicReference keeps the latest pending item in the object itself, and null means
     * nothing is waiting.
     */
    abstract static class SampleMain<T> extends AtomicReference<T> implements removeFeatureStatedefault<T>, setAvgLeftPedalSmoothness, java.lang.Runnable {
        private static final long serialVersionUID = -3517602651313910099L;
        final removeFeatureStatedefault<? super T> downstream;
        final long period;
        final TimeUnit unit;
        final NewInstanceSchemaFull scheduler;
        final AtomicReference<setAvgLeftPedalSmoothness> timer = new AtomicReference<>();
        setAvgLeftPedalSmoothness upstream;

        SampleMain(removeFeatureStatedefault<? super T> downstream, long period, TimeUnit unit, NewInstanceSchemaFull scheduler) {
            this.downstream = downstream;
            this.period = period;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness d) {
            if (MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
                NewInstanceSchemaFull sch = this.scheduler;
                long period = this.period;
                // The same period is used as the initial delay and as the interval, so the first
                // sample comes one full period after subscription.
                MapTelemetryImplExternalSyntheticLambda0.BuiltInFictitiousFunctionClassFactory(this.timer, sch.schedulePeriodicallyDirect(this, period, period, this.unit));
            }

        }

        @Override
        public void onNext(T t) {
            // lazySet overwrites any item not yet sampled, so only the last value between two
            // ticks survives. For example, items a, b and c within one period yield only c.
            this.lazySet(t);
        }

        @Override
        public void onError(Throwable t) {
            // The timer stops before the error is forwarded, so no later tick sends onNext after
            // onError, and the pending item is discarded.
            this.cancelTimer();
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            this.cancelTimer();
            // Cancelling before emitFinal keeps the timer from racing the final emission with its
            // own ticks.
            this.emitFinal();
        }

        void cancelTimer() {
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this.timer);
        }

        @Override
        public void dispose() {
            this.cancelTimer();
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        void emit() {
            // getAndSet(null) clears the slot as it reads. A tick with no new item since the last
            // one therefore sends nothing, and no item is sent twice.
            T value = this.getAndSet(null);
            if (value != null) {
                this.downstream.onNext(value);
            }

        }

        abstract void emitFinal();
    }
}
