/*
 * Lets the first item through and then drops items until a delay has passed, timed on a worker
 * from the given scheduler. subscribeActual wraps the downstream observer and subscribes a
 * TimedObserver upstream. The TimedObserver keeps a running flag, sets it on each emitted item and
 * schedules itself to clear it after the delay. It also keeps the pending timer in its own
 * AtomicReference slot. A terminal event sets done and disposes the worker.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class KotshiPerformanceDataDifferenceDirectionJsonAdapter<T> extends internalGetUserLabels<T, T> {

    final long delay;

    final TimeUnit unit;

    final NewInstanceSchemaFull scheduler;

    public KotshiPerformanceDataDifferenceDirectionJsonAdapter(getActiveSeconds<T> source, long delay,
            TimeUnit unit, NewInstanceSchemaFull scheduler) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(removeFeatureStatedefault<? super T> t) {
        // Each subscription gets its own worker, so timers from separate subscribers do not
        // interfere.
        BuiltInFictitiousFunctionClassFactory_3.subscribe(new TimedObserver<T>(new handlePaddingSymbol<T>(t), delay, unit, scheduler.createWorker()));
    }

    static final class TimedObserver<T> extends AtomicReference<setAvgLeftPedalSmoothness> implements removeFeatureStatedefault<T>,
            setAvgLeftPedalSmoothness, java.lang.Runnable {
        private static final long serialVersionUID = 786994795061867455L;
        final removeFeatureStatedefault<? super T> downstream;

        final long delay;

        final TimeUnit unit;

        final NewInstanceSchemaFull.accessgetALLcp worker;

        boolean done;

        setAvgLeftPedalSmoothness upstream;

        /**
         * Volatile because run() clears it on the worker's thread while onNext reads it on the
         * upstream thread.
         */
        volatile boolean running;

        TimedObserver(removeFeatureStatedefault<? super T> actual, long delay, TimeUnit unit, NewInstanceSchemaFull.accessgetALLcp worker) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness d) {
            // upstream is replaced and downstream notified only when the check on the current and
            // new upstream passes.
            if (MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Example: with a 100 ms delay and items at 0, 30 and 120 ms, the item at 0 is
            // emitted. The one at 30 is dropped because running is still set. The one at 120 is
            // emitted after the timer cleared running at 100.
            if (!running && !done) {
                running = true;
                downstream.onNext(t);

                // The earlier timer, if any, is disposed before the new schedule is stored, so
                // only one timer is pending at a time.
                setAvgLeftPedalSmoothness d = get();
                if (d != null) {
                    d.dispose();
                }

                MapTelemetryImplExternalSyntheticLambda0.BuiltInFictitiousFunctionClassFactory(this, worker.schedule(this, delay, unit));
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error that arrives after termination goes to getCommonClassInfo.setIconSize
            // instead of downstream.
            if (done) {
                getCommonClassInfo.setIconSize(t);
                return;
            }
            done = true;
            downstream.onError(t);
            worker.dispose();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
            worker.dispose();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports the worker's state only; upstream is not consulted.
            return worker.isDisposed();
        }

        @Override
        public void run() {
            running = false;
        }
    }
}
