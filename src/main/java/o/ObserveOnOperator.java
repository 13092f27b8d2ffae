package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscription to the source happens on the scheduler. Events from the source are passed to
 * the observer without any change of thread.
 */
public final class ObserveOnOperator<Builder> extends IgnorePropertiesUtil<Builder, Builder> {
    final getIntBuilder scheduler;

    public ObserveOnOperator(getLongBuilder<Builder> source, getIntBuilder scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super Builder> observer) {
        ObserveOnSubscriber<Builder> observeOnSubscriber = new ObserveOnSubscriber<>(observer);
        // onSubscribe is called before scheduling, so the observer holds a disposable before the
        // scheduled subscription can emit anything.
        observer.onSubscribe(observeOnSubscriber);
        observeOnSubscriber.setDisposable(this.scheduler.scheduleDirect(new ScheduleTask(observeOnSubscriber)));
    }

    /**
     * Holds two disposables. The upstream one is kept in the upstream field, and the scheduled
     * task is kept in this object's own reference.
     */
    static final class ObserveOnSubscriber<Builder> extends AtomicReference<isGroovyMetaClassGetter> implements ArrayBuilders$BooleanBuilder<Builder>, isGroovyMetaClassGetter {
        private static final long serialVersionUID = 8094547886072529208L;
        final ArrayBuilders$BooleanBuilder<? super Builder> downstream;
        final AtomicReference<isGroovyMetaClassGetter> upstream;

        ObserveOnSubscriber(ArrayBuilders$BooleanBuilder<? super Builder> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter disposable) {
            findRawSuperTypes.values(this.upstream, disposable);
        }

        @Override
        public void onNext(Builder builder) {
            this.downstream.onNext(builder);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Disposing cancels both the upstream subscription and the scheduled task.
            findRawSuperTypes.cancelAll(this.upstream);
            findRawSuperTypes.cancelAll(this);
        }

        @Override
        public boolean isDisposed() {
            // Only the scheduled-task slot is checked here, not the upstream field.
            return findRawSuperTypes.cancel((isGroovyMetaClassGetter) get());
        }

        void setDisposable(isGroovyMetaClassGetter disposable) {
            findRawSuperTypes.values(this, disposable);
        }
    }

    final class ScheduleTask implements Runnable {
        private final ObserveOnSubscriber<Builder> subscriber;

        ScheduleTask(ObserveOnSubscriber<Builder> observeOnSubscriber) {
            this.subscriber = observeOnSubscriber;
        }

        @Override
        public void run() {
            ObserveOnOperator.this.cancel_3.subscribe(this.subscriber);
        }
    }
}
