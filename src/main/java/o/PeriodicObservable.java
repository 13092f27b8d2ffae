/*
 * Emits 0, 1, 2 and so on to a subscriber on a timer, first after initialDelay and then every
 * period in unit, using the given scheduler. subscribeActual creates a PeriodicTask, passes it to
 * onSubscribe, then schedules it and stores the scheduling handle as the task's resource. run only
 * calls onNext, so the sequence has no end of its own and stops only through disposal.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PeriodicObservable extends BaseObservable<Long> {
    final long initialDelay;
    final long period;
    final TaskScheduler scheduler;
    final TimeUnit unit;

    public PeriodicObservable(long initialDelay, long period, TimeUnit unit, TaskScheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super Long> observer) {
        PeriodicTask periodicTask = new PeriodicTask(observer);
        observer.onSubscribe(periodicTask);
        TaskScheduler scheduler = this.scheduler;
        // ClosedRangeMixin schedulers get a dedicated worker, stored as the resource before
        // scheduling, so it is already in place when the first tick arrives.
        if (scheduler instanceof ClosedRangeMixin) {
            TaskScheduler.TaskWorker worker = scheduler.createWorker();
            periodicTask.setResource(worker);
            worker.schedulePeriodically(periodicTask, this.initialDelay, this.period, this.unit);
            return;
        }
        // Other schedulers schedule directly, and the handle they return becomes the resource.
        periodicTask.setResource(scheduler.schedulePeriodicallyDirect(periodicTask, this.initialDelay, this.period, this.unit));
    }

    static final class PeriodicTask extends AtomicReference<DisposableResource> implements DisposableResource, Runnable {
        private static final long serialVersionUID = 346773832286157679L;
        /**
         * Next value to emit; starts at 0 and is changed only by run, so values follow run calls
         * one for one.
         */
        long count;
        final ArrayBuilders$BooleanBuilder<? super Long> downstream;

        PeriodicTask(ArrayBuilders$BooleanBuilder<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void run() {
            // The reference holding the DISPOSED sentinel marks a disposed task, which then emits
            // nothing.
            if (get() != DisposalHelper.DISPOSED) {
                ArrayBuilders$BooleanBuilder<? super Long> observer = this.downstream;
                long current = this.count;
                // Read before incrementing, so the first run emits 0 and leaves count at 1.
                this.count = 1 + current;
                observer.onNext(current);
            }
        }

        @Override
        public void dispose() {
            DisposalHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposalHelper.DISPOSED;
        }

        /**
         * Stores the scheduling handle in this reference through DisposalHelper, the same helper
         * dispose() uses.
         */
        public void setResource(DisposableResource resource) {
            DisposalHelper.set(this, resource);
        }
    }
}
