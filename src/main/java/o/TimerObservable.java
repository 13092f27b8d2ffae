/*
 * Emits 0, 1, 2 and so on to an observer on a periodic schedule from a TaskScheduler.
 * subscribeActual creates a PeriodicTask, gives it to the observer as its disposable, and then
 * schedules it with the stored delay, period and unit. The scheduling handle is attached to the
 * task through DisposableRefs. Each run emits the next count unless the task's reference has
 * become DisposableRefs.DISPOSED.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends EventStream<Long> {
    final long initialDelay;
    final long period;
    final TimeUnit unit;
    final TaskScheduler scheduler;

    public TimerObservable(long j, long j2, TimeUnit timeUnit, TaskScheduler taskScheduler) {
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
        this.scheduler = taskScheduler;
    }

    @Override // o.EventStream
    public void subscribeActual(EventObserver<? super Long> eventObserver) {
        PeriodicTask periodicTask = new PeriodicTask(eventObserver);
        // onSubscribe comes before scheduling, so the observer holds the disposable before any
        // onNext can arrive, even with a zero initial delay.
        eventObserver.onSubscribe(periodicTask);
        TaskScheduler taskScheduler = this.scheduler;
        // A WorkerScheduler gets its own worker, and that worker becomes the attached resource.
        if (taskScheduler instanceof WorkerScheduler) {
            TaskScheduler.TaskWorker createWorker = taskScheduler.createWorker();
            periodicTask.setResource(createWorker);
            createWorker.schedulePeriodically(periodicTask, this.initialDelay, this.period, this.unit);
            return;
        }
        // Other schedulers run the task directly, and the handle they return is attached instead.
        periodicTask.setResource(taskScheduler.schedulePeriodicallyDirect(periodicTask, this.initialDelay, this.period, this.unit));
    }

    static final class PeriodicTask extends AtomicReference<StreamDisposable> implements StreamDisposable, Runnable {
        private static final long serialVersionUID = 346773832286157679L;
        /**
         * Starts at 0 and is changed only by run, so the first value emitted is 0.
         */
        long count;
        final EventObserver<? super Long> observer;

        PeriodicTask(EventObserver<? super Long> eventObserver) {
            this.observer = eventObserver;
        }

        @Override // o.StreamDisposable
        public void dispose() {
            DisposableRefs.dispose(this);
        }

        @Override // o.StreamDisposable
        public boolean isDisposed() {
            return get() == DisposableRefs.DISPOSED;
        }

        @Override // java.lang.Runnable
        public void run() {
            // Checked on every tick, so a disposed task emits nothing more even if a tick is still
            // delivered.
            if (get() != DisposableRefs.DISPOSED) {
                EventObserver<? super Long> eventObserver = this.observer;
                long j = this.count;
                // The stored count advances before emitting the previous value. The first three
                // runs emit 0, 1 and 2 and leave count at 3.
                this.count = 1 + j;
                eventObserver.onNext(Long.valueOf(j));
            }
        }

        public void setResource(StreamDisposable streamDisposable) {
            DisposableRefs.attach(this, streamDisposable);
        }
    }
}
