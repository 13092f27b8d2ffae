/*
 * Emits Long values counting from start up to end, one per period after an initial delay, on the
 * given scheduler, then completes. subscribeActual creates an IntervalObserver, hands it to the
 * observer as its disposable, and schedules that same object as a periodic task. The handle
 * returned by the scheduling is stored in the IntervalObserver's atomic reference through a
 * helper, and isDisposed compares that reference with a DISPOSED marker. Each run emits the
 * current count and then either finishes or advances it.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;

public final class IntervalObservable extends Observable<Long> {
    final long end;
    final long initialDelay;
    final NewInstanceSchemaFull scheduler;
    final long start;
    final TimeUnit unit;
    final long period;

    public IntervalObservable(long start, long end, long initialDelay, long period, TimeUnit unit, NewInstanceSchemaFull scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.start = start;
        this.end = end;
    }

    @Override
    public void subscribeActual(removeFeatureStatedefault<? super Long> observer) {
        IntervalObserver intervalObserver = new IntervalObserver(observer, this.start, this.end);
        // onSubscribe is called before scheduling, so the downstream holds the disposable before
        // the first tick can run.
        observer.onSubscribe(intervalObserver);
        NewInstanceSchemaFull scheduler = this.scheduler;
        // For a getBooleanFlagValue scheduler a new worker runs the task and the worker itself is
        // kept as the resource; any other scheduler schedules directly and its returned handle is
        // kept.
        if (scheduler instanceof getBooleanFlagValue) {
            NewInstanceSchemaFull.accessgetALLcp worker = scheduler.createWorker();
            intervalObserver.setResource(worker);
            worker.schedulePeriodically(intervalObserver, this.initialDelay, this.period, this.unit);
            return;
        }
        intervalObserver.setResource(scheduler.schedulePeriodicallyDirect(intervalObserver, this.initialDelay, this.period, this.unit));
    }

    static final class IntervalObserver extends AtomicReference<setAvgLeftPedalSmoothness> implements setAvgLeftPedalSmoothness, Runnable {
        private static final long serialVersionUID = 1891866368734007884L;
        /**
         * Next value to emit; it starts at start and only run advances it.
         */
        long count;
        final removeFeatureStatedefault<? super Long> downstream;
        final long end;

        IntervalObserver(removeFeatureStatedefault<? super Long> downstream, long start, long end) {
            this.downstream = downstream;
            this.count = start;
            this.end = end;
        }

        @Override // o.setAvgLeftPedalSmoothness
        public boolean isDisposed() {
            return get() == MapTelemetryImplExternalSyntheticLambda0.DISPOSED;
        }

        @Override // o.setAvgLeftPedalSmoothness
        public void dispose() {
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this);
        }

        @Override // java.lang.Runnable
        public void run() {
            if (!isDisposed()) {
                long current = this.count;
                this.downstream.onNext(Long.valueOf(current));
                // Example: start 3 and end 5 emit 3, 4 and 5, and the run that emits 5 calls the
                // same helper as dispose and then completes. If start is greater than end, the
                // count never equals end, so no completion happens.
                if (current == this.end) {
                    MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this);
                    this.downstream.onComplete();
                    return;
                }
                this.count = current + 1;
            }
        }

        /**
         * Called once from subscribeActual with either the worker or the handle from direct
         * scheduling.
         */
        public void setResource(setAvgLeftPedalSmoothness resource) {
            MapTelemetryImplExternalSyntheticLambda0.ProtoBufTypeBuilder(this, resource);
        }
    }
}
