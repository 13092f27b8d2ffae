/*
 * Subscribes to a SingleSource on a given Scheduler and relays its success or error to a
 * MaybeObserver. subscribeActual hands the observer a SubscribeTask as its Disposable, then
 * schedules that task. When the task runs, it subscribes to the source with itself as observer and
 * forwards the outcome. Disposing clears both the upstream subscription and the scheduled run.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeSubscribeOn<T> extends Maybe<T> {
    final Scheduler scheduler;
    final SingleSource<? extends T> source;

    public MaybeSubscribeOn(SingleSource<? extends T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        SubscribeTask<T> subscribeTask = new SubscribeTask<>(observer, this.source);
        // onSubscribe comes before scheduling so the downstream holds a Disposable even if the
        // scheduled run starts at once.
        observer.onSubscribe(subscribeTask);
        subscribeTask.task.replace(this.scheduler.scheduleDirect(subscribeTask));
    }

    static final class SubscribeTask<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;
        final MaybeObserver<? super T> downstream;
        final SingleSource<? extends T> source;
        final SequentialDisposable task;

        SubscribeTask(MaybeObserver<? super T> observer, SingleSource<? extends T> singleSource) {
            this.downstream = observer;
            this.source = singleSource;
            this.task = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The task's own reference holds the upstream Disposable, kept apart from the
            // scheduled one stored in task.
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            this.task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public void run() {
            this.source.subscribe(this);
        }
    }
}
