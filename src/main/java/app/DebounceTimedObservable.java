/*
 * Passes on a value only after the source has been quiet for the timeout. Each value starts a
 * timer on a scheduler worker, and a value reaches downstream only if no newer value arrives
 * before its timer fires. subscribeActual hands the source a DebounceTimedObserver. Each onNext
 * raises a shared index, disposes the previous emitter and schedules a new DebounceEmitter that
 * carries that index. When an emitter runs, emit compares its index with the current one, so a
 * stale timer delivers nothing. onComplete first delivers the pending value on the calling thread,
 * while onError drops it.
 */
package app;

import o.DisposableResource;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DebounceTimedObservable<T> extends UpstreamObservable<T, T> {
    final long timeout;
    final TimeUnit unit;
    final TaskScheduler scheduler;

    public DebounceTimedObservable(SubscribableSource<T> source, long timeout, TimeUnit unit, TaskScheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(EventObserver<? super T> observer) {
        // Values reach downstream from the worker's thread, while terminal events arrive on the
        // source's thread, so downstream is wrapped in SerializingObserver and both paths go
        // through it.
        this.source.subscribe(new DebounceTimedObservable.DebounceTimedObserver(new SerializingObserver(observer), this.timeout, this.unit, this.scheduler.createWorker()));
    }

    /**
     * The inherited reference holds the handle of the scheduled task, so the emitter itself can be
     * stored as the timer and disposed.
     */
    static final class DebounceEmitter<T> extends AtomicReference<DisposableResource> implements Runnable, DisposableResource {
        private static final long serialVersionUID = 6812032969491025141L;
        final T value;
        final long timeout;
        final DebounceTimedObserver<T> parent;
        final AtomicBoolean once = new AtomicBoolean();

        DebounceEmitter(T value, long timeout, DebounceTimedObservable.DebounceTimedObserver<T> parent) {
            this.value = value;
            this.timeout = timeout;
            this.parent = parent;
        }

        @Override
        public void run() {
            // The timer and the flush in onComplete can both call run, and the flag lets only the
            // first call through, so a value is emitted at most once.
            if (this.once.compareAndSet(false, true)) {
                this.parent.emit(this.timeout, this.value, this);
            }

        }

        @Override
        public void dispose() {
            DisposableOps.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // An emitter counts as disposed only once its reference holds the DISPOSED sentinel.
            return this.get() == DisposableOps.DISPOSED;
        }

        public void setResource(DisposableResource resource) {
            // Stores the handle returned by the worker, so that dispose on the emitter acts on it
            // through DisposableOps.
            DisposableOps.replace(this, resource);
        }
    }

    static final class DebounceTimedObserver<T> implements EventObserver<T>, DisposableResource {
        final EventObserver<? super T> downstream;
        final long timeout;
        final TimeUnit unit;
        final TaskScheduler.Worker worker;
        DisposableResource upstream;
        DisposableResource timer;
        /**
         * Written in onNext on the source's thread and read in emit on the worker's thread, hence
         * volatile.
         */
        volatile long index;
        boolean done;

        DebounceTimedObserver(EventObserver<? super T> downstream, long timeout, TimeUnit unit, TaskScheduler.Worker worker) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(DisposableResource resource) {
            if (DisposableOps.validate(this.upstream, resource)) {
                this.upstream = resource;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public void onNext(T value) {
            if (!this.done) {
                // For example, a gets index 1 and b gets index 2; if a's timer still fires, emit
                // sees 1 != 2 and drops a.
                long index = this.index + 1L;
                this.index = index;
                DisposableResource previous = this.timer;
                if (previous != null) {
                    previous.dispose();
                }

                DebounceTimedObservable.DebounceEmitter emitter = new DebounceTimedObservable.DebounceEmitter(value, index, this);
                this.timer = emitter;
                // The emitter is stored as the timer before it is scheduled, so a later onNext or
                // terminal event always finds it.
                emitter.setResource(this.worker.schedule(emitter, this.timeout, this.unit));
            }
        }

        @Override
        public void onError(Throwable error) {
            if (this.done) {
                ErrorHooks.onError(error);
            } else {
                DisposableResource current = this.timer;
                if (current != null) {
                    current.dispose();
                }

                // Once done is set, later onNext calls are ignored and a second onError goes to
                // ErrorHooks instead of downstream.
                this.done = true;
                this.downstream.onError(error);
                this.worker.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                DisposableResource current = this.timer;
                if (current != null) {
                    current.dispose();
                }

                // Deliver the still pending value before completing.
                DebounceTimedObservable.DebounceEmitter emitter = (DebounceTimedObservable.DebounceEmitter)current;
                // The timer is never cleared, so this is null only when no value ever arrived; if
                // the last emitter already fired, its once flag makes run do nothing.
                if (emitter != null) {
                    emitter.run();
                }

                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // This reads true after onComplete or onError as well, because both dispose the
            // worker.
            return this.worker.isDisposed();
        }

        // Only the most recently scheduled value is passed on.
        void emit(long index, T value, DebounceTimedObservable.DebounceEmitter<T> emitter) {
            if (index == this.index) {
                this.downstream.onNext(value);
                // After delivery the emitter releases its scheduled task handle.
                emitter.dispose();
            }

        }
    }
}
