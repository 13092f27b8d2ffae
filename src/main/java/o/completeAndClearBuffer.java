/*
 * Delays each signal of an upstream source by a fixed time on a scheduler worker. subscribeActual
 * wraps the observer unless delayError is set, creates one worker per subscription and subscribes
 * a DelayObserver to the upstream. DelayObserver turns onNext, onError and onComplete into tasks
 * scheduled on that worker; the terminal tasks dispose the worker after signalling downstream. An
 * error is not delayed unless delayError is true.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class completeAndClearBuffer<T>
extends IgnorePropertiesUtil<T, T> {
    final getIntBuilder scheduler;
    final TimeUnit unit;
    final long delay;
    final boolean delayError;

    public completeAndClearBuffer(getLongBuilder<T> source, long delay, TimeUnit timeUnit, getIntBuilder scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> observer) {
        // Without delayError the observer is wrapped in
        // ExtensionsKt$readValues$$inlined$jacksonTypeRef$1; with delayError it is used as is.
        ArrayBuilders$BooleanBuilder downstream = this.delayError ? observer : new ExtensionsKt$readValues$$inlined$jacksonTypeRef$1<>(observer);
        // One worker is created per subscriber, and all of that subscriber's delayed tasks run on
        // it.
        getIntBuilder.values worker = this.scheduler.createWorker();
        this.cancel_3.subscribe(new DelayObserver<T>(downstream, this.delay, this.unit, worker, this.delayError));
    }

    static final class DelayObserver<T>
    implements ArrayBuilders$BooleanBuilder<T>,
    isGroovyMetaClassGetter {
        final ArrayBuilders$BooleanBuilder<? super T> downstream;
        final long delay;
        final TimeUnit unit;
        final getIntBuilder.values worker;
        final boolean delayError;
        isGroovyMetaClassGetter upstream;

        DelayObserver(ArrayBuilders$BooleanBuilder<? super T> downstream, long delay, TimeUnit timeUnit, getIntBuilder.values worker, boolean delayError) {
            this.downstream = downstream;
            this.delay = delay;
            this.unit = timeUnit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter disposable) {
            // The incoming disposable is accepted only when findRawSuperTypes.cancel allows it;
            // downstream then receives this observer as its disposable, so disposing from
            // downstream reaches both upstream and the worker.
            if (findRawSuperTypes.cancel(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Each item is scheduled separately with the same delay; for example, items at 0 ms
            // and 10 ms with a 100 ms delay are emitted at about 100 ms and 110 ms.
            this.worker.schedule(new OnNextTask(t), this.delay, this.unit);
        }

        @Override
        public void onError(Throwable throwable) {
            // With delayError false the delay is 0, so an error can be delivered ahead of earlier
            // items whose delay has not yet elapsed.
            this.worker.schedule(new OnErrorTask(throwable), this.delayError ? this.delay : 0L, this.unit);
        }

        @Override
        public void onComplete() {
            this.worker.schedule(new OnCompleteTask(), this.delay, this.unit);
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Disposal is read from the worker alone, so this also reports true once a terminal
            // task has disposed the worker.
            return this.worker.isDisposed();
        }

        final class OnErrorTask
        implements Runnable {
            private final Throwable error;

            OnErrorTask(Throwable throwable) {
                this.error = throwable;
            }

            @Override
            public void run() {
                try {
                    DelayObserver.this.downstream.onError(this.error);
                }
                finally {
                    // The finally block releases the worker even if the downstream onError throws.
                    DelayObserver.this.worker.dispose();
                }
            }
        }

        final class OnCompleteTask
        implements Runnable {
            OnCompleteTask() {
            }

            @Override
            public void run() {
                try {
                    DelayObserver.this.downstream.onComplete();
                }
                finally {
                    // The worker is released here as well, even if the downstream onComplete
                    // throws.
                    DelayObserver.this.worker.dispose();
                }
            }
        }

        final class OnNextTask
        implements Runnable {
            private final T item;

            OnNextTask(T t) {
                this.item = t;
            }

            @Override
            public void run() {
                // Items do not dispose the worker; only the terminal tasks release it.
                DelayObserver.this.downstream.onNext(this.item);
            }
        }

    }

}
