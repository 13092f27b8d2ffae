/*
 * Delays every item, the completion and, when delayError is set, the error of an upstream
 * EventSource by a fixed timeout on one scheduler worker per subscription. subscribeActual picks
 * the downstream observer and creates a fresh worker. It then subscribes a DebounceSubscriber,
 * which turns each signal into a task scheduled on that worker. Each onNext schedules its own task
 * and never cancels an earlier one, so no item is dropped. With a 300 ms timeout, items arriving
 * at 0 and 100 ms are both emitted, at about 300 and 400 ms. Terminal tasks dispose the worker
 * once they have delivered.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class DebounceSource<T> extends UpstreamObservable<T, T> {
    final boolean delayError;
    final TaskScheduler scheduler;
    final long timeout;
    final TimeUnit unit;

    public DebounceSource(EventSource<T> source, long timeout, TimeUnit unit, TaskScheduler scheduler, boolean delayError) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(EventObserver<? super T> observer) {
        EventObserver target;
        // With delayError the observer is used as is; otherwise it is wrapped in
        // SerializedEventObserver before any task can reach it.
        if (this.delayError) {
            target = observer;
        } else {
            target = new SerializedEventObserver(observer);
        }
        // Every subscription gets its own worker, so disposing one subscriber stops only its own
        // pending tasks.
        TaskScheduler.Worker createWorker = this.scheduler.createWorker();
        source.subscribe(new DebounceSubscriber(target, this.timeout, this.unit, createWorker, this.delayError));
    }

    static final class DebounceSubscriber<T> implements EventObserver<T>, DisposableHandle {
        final boolean delayError;
        final EventObserver<? super T> downstream;
        DisposableHandle upstream;
        final long timeout;
        final TimeUnit unit;
        final TaskScheduler.Worker worker;

        DebounceSubscriber(EventObserver<? super T> downstream, long timeout, TimeUnit unit, TaskScheduler.Worker worker, boolean delayError) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override // o.EventObserver
        public void onSubscribe(DisposableHandle handle) {
            // The handle is stored only when DisposableChecks.validate accepts it against the
            // current upstream, and only then is downstream told of the subscription.
            if (DisposableChecks.validate(this.upstream, handle)) {
                this.upstream = handle;
                // Downstream receives this subscriber rather than the upstream handle, so its
                // dispose cancels both the upstream and the pending delayed tasks.
                this.downstream.onSubscribe(this);
            }
        }

        @Override // o.EventObserver
        public void onNext(T value) {
            this.worker.schedule(new NextTask(value), this.timeout, this.unit);
        }

        @Override // o.EventObserver
        public void onError(Throwable error) {
            // Without delayError the error is scheduled with zero delay, so it need not wait
            // behind items that are still pending; with delayError it waits the same timeout as
            // items.
            this.worker.schedule(new ErrorTask(error), this.delayError ? this.timeout : 0, this.unit);
        }

        @Override // o.EventObserver
        public void onComplete() {
            this.worker.schedule(new CompleteTask(), this.timeout, this.unit);
        }

        @Override // o.DisposableHandle
        public void dispose() {
            // Upstream is disposed before the worker, so no new signal arrives while the pending
            // tasks are being cancelled.
            this.upstream.dispose();
            this.worker.dispose();
        }

        @Override // o.DisposableHandle
        public boolean isDisposed() {
            // Only the worker's state is reported, and the worker is also disposed after a
            // terminal event, so this turns true then even though dispose was never called.
            return this.worker.isDisposed();
        }

        final class NextTask implements java.lang.Runnable {
            private final T value;

            NextTask(T value) {
                this.value = value;
            }

            @Override // java.lang.Runnable
            public void run() {
                DebounceSubscriber.this.downstream.onNext(this.value);
            }
        }

        final class ErrorTask implements java.lang.Runnable {
            private final Throwable error;

            ErrorTask(Throwable error) {
                this.error = error;
            }

            @Override // java.lang.Runnable
            public void run() {
                try {
                    DebounceSubscriber.this.downstream.onError(this.error);
                } finally {
                    // The finally block disposes the worker even if the downstream onError throws.
                    DebounceSubscriber.this.worker.dispose();
                }
            }
        }

        final class CompleteTask implements java.lang.Runnable {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    DebounceSubscriber.this.downstream.onComplete();
                } finally {
                    // As with errors, the worker is released even when downstream onComplete
                    // throws.
                    DebounceSubscriber.this.worker.dispose();
                }
            }
        }
    }
}
