/*
 * Implements a throttle-first operator: the first item passes downstream, then later items are
 * dropped until a timer on a scheduler worker reopens the gate. subscribeActual builds one
 * ThrottleFirstObserver per subscriber, gives it a fresh worker from the scheduler and subscribes
 * it to the upstream held in cancel_3. The observer stores the pending timer's disposable in its
 * own AtomicReference. The first completion or error, or a call to dispose, releases the worker.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottleFirstObservable<T> extends IgnorePropertiesUtil<T, T> {
    final long timeout;
    final TimeUnit unit;

    public ThrottleFirstObservable(getLongBuilder<T> source, long timeout, TimeUnit timeUnit, getIntBuilder scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    final getIntBuilder scheduler;

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> observer) {
        this.cancel_3.subscribe(new ThrottleFirstObserver<T>(new ExtensionsKt$readValues$$inlined$jacksonTypeRef$1<T>(observer), this.timeout, this.unit, this.scheduler.createWorker()));
    }

    static final class ThrottleFirstObserver<T> extends AtomicReference<isGroovyMetaClassGetter> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter, Runnable {
        private static final long serialVersionUID = 786994795061867455L;
        boolean done;
        final ArrayBuilders$BooleanBuilder<? super T> downstream;
        /**
         * Volatile because run, executed by the worker, clears it while onNext reads and sets it,
         * possibly from another thread.
         */
        volatile boolean gate;
        final long timeout;
        isGroovyMetaClassGetter upstream;
        final TimeUnit unit;
        final getIntBuilder.values worker;

        ThrottleFirstObserver(ArrayBuilders$BooleanBuilder<? super T> observer, long timeout, TimeUnit timeUnit, getIntBuilder.values worker) {
            this.downstream = observer;
            this.timeout = timeout;
            this.unit = timeUnit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter disposable) {
            // Only when findRawSuperTypes.cancel accepts the incoming disposable is it stored and
            // this observer passed downstream as the subscription handle.
            if (findRawSuperTypes.cancel(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.gate && !this.done) {
                this.gate = true;
                this.downstream.onNext(t);
                // Any earlier timer is disposed first, so only the newest schedule can clear the
                // gate. For example, with a timeout of 100 ms, an item at 0 ms passes, one at 50
                // ms is dropped, and one after 100 ms passes again.
                isGroovyMetaClassGetter disposable = get();
                if (disposable != null) {
                    disposable.dispose();
                }
                // Reopens the gate once the timeout has elapsed.
                findRawSuperTypes.INotificationSideChannel(this, this.worker.schedule(this, this.timeout, this.unit));
            }
        }

        @Override
        public void run() {
            this.gate = false;
        }

        @Override
        public void onError(Throwable error) {
            // A second terminal error is not sent downstream; it goes to
            // KotlinAnnotationIntrospector.values instead.
            if (this.done) {
                KotlinAnnotationIntrospector.values(error);
                return;
            }
            this.done = true;
            this.downstream.onError(error);
            this.worker.dispose();
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.worker.dispose();
        }

        /**
         * Disposal is judged only by the worker, and the upstream's state is not consulted.
         */
        @Override
        public boolean isDisposed() {
            return this.worker.isDisposed();
        }
    }
}
