package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;

/**
 * Emits a single 0L after the given delay on the given scheduler, then completes.
 */
public final class DelayTimerObservable extends Observable<Long> {
    final long delay;
    final NewInstanceSchemaFull scheduler;
    final TimeUnit unit;

    public DelayTimerObservable(long delay, TimeUnit unit, NewInstanceSchemaFull scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override // io.reactivex.Observable
    public void subscribeActual(removeFeatureStatedefault<? super Long> observer) {
        TimerDisposable timer = new TimerDisposable(observer);
        // onSubscribe comes before scheduling, so the observer holds the disposable before the
        // task can run.
        observer.onSubscribe(timer);
        timer.setResource(this.scheduler.scheduleDirect(timer, this.delay, this.unit));
    }

    /**
     * The atomic reference holds the scheduled task's disposable. isDisposed is true only while it
     * holds DISPOSED.
     */
    static final class TimerDisposable extends AtomicReference<setAvgLeftPedalSmoothness> implements setAvgLeftPedalSmoothness, java.lang.Runnable {
        private static final long serialVersionUID = -2809475196591179431L;
        final removeFeatureStatedefault<? super Long> downstream;

        TimerDisposable(removeFeatureStatedefault<? super Long> observer) {
            this.downstream = observer;
        }

        @Override // o.setAvgLeftPedalSmoothness
        public void dispose() {
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this);
        }

        @Override // o.setAvgLeftPedalSmoothness
        public boolean isDisposed() {
            return get() == MapTelemetryImplExternalSyntheticLambda0.DISPOSED;
        }

        @Override // java.lang.Runnable
        public void run() {
            // Nothing is emitted if the timer was disposed before it fired.
            if (!isDisposed()) {
                this.downstream.onNext(0L);
                lazySet(LocalClassifierTypeSettingsDefault.INSTANCE);
                this.downstream.onComplete();
            }
        }

        public void setResource(setAvgLeftPedalSmoothness resource) {
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this, resource);
        }
    }
}
