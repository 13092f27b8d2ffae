/*
 * Wraps a source stream so that disposing a subscription runs the upstream's dispose on a given
 * TaskScheduler. Each subscriber gets an observer that forwards events only while not disposed and
 * passes itself downstream as the handle; its AtomicBoolean value is the disposed flag that the
 * event methods and dispose share.
 */
package app;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnsubscribeOnObservable<T> extends UpstreamObservable<T, T> {
    final TaskScheduler scheduler;

    public UnsubscribeOnObservable(StreamSource<T> source, TaskScheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> s) {
        source.subscribe(new UnsubscribeOnObservable.UnsubscribeOnObserver<>(s, this.scheduler));
    }

    // Disposes the upstream on the scheduler; events arriving after disposal are dropped.
    static final class UnsubscribeOnObserver<T> 
            extends AtomicBoolean implements StreamObserver<T>, 
            DisposableHandle {

        private static final long serialVersionUID = 1015244841293359600L;
        final StreamObserver<? super T> downstream;
        final TaskScheduler scheduler;
        
        DisposableHandle upstream;

        UnsubscribeOnObserver(StreamObserver<? super T> actual, 
                TaskScheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(DisposableHandle s) {
            // The handle is stored and the downstream notified only when validate accepts it, and
            // upstream is set before the downstream receives the handle it could dispose.
            if (DisposableChecks.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!get()) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Errors that arrive after disposal go to ErrorHooks.onError and not to the
            // downstream.
            if (get()) {
                ErrorHooks.onError(t);
            } else {
                this.downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first of several dispose calls schedule the task, so the
            // upstream is disposed at most once.
            if (compareAndSet(false, true)) {
                this.scheduler.scheduleDirect(new UnsubscribeOnObservable.UnsubscribeOnObserver.DisposeTask());
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
        
        final class DisposeTask implements java.lang.Runnable {
            @Override
            public void run() {
                // The task reads upstream when it runs on the scheduler, not when dispose was
                // called.
                upstream.dispose();
            }
        }
    }
}
