/*
 * Delivers one upstream outcome on a scheduler. subscribeActual wraps the downstream in a
 * DelayedObserver and subscribes that to the source. On success or error the observer stores the
 * outcome and schedules itself with scheduleDirect, and run later hands it downstream. The
 * observer is also the AtomicReference holding the current Disposable, first the upstream's and
 * then the scheduled task's, and it is the handle given downstream, so dispose cancels whichever
 * is held.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

// Re-emits the upstream result or error on the given scheduler.
public final class DeliverOnMaybe<T> extends ScheduledMaybe<T> {
    final SourceMaybe<T> source;
    final Scheduler scheduler;

    public DeliverOnMaybe(SourceMaybe<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(ResultObserver<? super T> resultObserver) {
        this.source.subscribe(new DelayedObserver<>(resultObserver, this.scheduler));
    }

    static final class DelayedObserver<T> extends AtomicReference<Disposable> implements ResultObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 3528003840217436037L;
        Throwable error;
        final ResultObserver<? super T> downstream;
        final Scheduler scheduler;
        T value;

        DelayedObserver(ResultObserver<? super T> resultObserver, Scheduler scheduler) {
            this.downstream = resultObserver;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            this.value = t;
            // The value is stored before scheduling so run can read it, and replace swaps the held
            // upstream Disposable for the scheduled task's.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // A non-null error takes this branch; otherwise the stored value goes downstream, even
            // if it is null.
            Throwable error = this.error;
            if (error != null) {
                this.downstream.onError(error);
            } else {
                this.downstream.onSuccess(this.value);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }
    }
}
