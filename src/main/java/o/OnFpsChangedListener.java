/*
 * Subscribes to a wrapped single-value source on a given scheduler and passes its success or error
 * to the observer unchanged. Subscribing first hands the observer a relay object, then schedules
 * that relay, and its run subscribes the source on the scheduler's thread. The relay holds two
 * disposables: the source's upstream in its own atomic reference and the scheduled task in a
 * sequential container, and disposing the relay cancels both.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class OnFpsChangedListener<T> extends Single<T> {

    final SingleSource<? extends T> source;

    final Scheduler scheduler;

    public OnFpsChangedListener(SingleSource<? extends T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer, source);
        // The observer gets its disposable before scheduling, so it can cancel even before the
        // source is subscribed.
        observer.onSubscribe(parent);

        Disposable d = scheduler.scheduleDirect(parent);
        // Storing the scheduled task lets dispose cancel a run that has not started yet.
        parent.task.replace(d);
    }

    static final class SubscribeOnObserver<T>
            extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable, Runnable {

        private static final long serialVersionUID = 7000911171163930287L;
        final SingleObserver<? super T> downstream;

        final SingleSource<? extends T> source;

        final SequentialDisposable task;

        SubscribeOnObserver(SingleObserver<? super T> downstream, SingleSource<? extends T> source) {
            this.downstream = downstream;
            this.source = source;
            this.task = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            source.subscribe(this);
        }
    }
}
