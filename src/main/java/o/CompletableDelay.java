/*
 * Completable operator that subscribes to a source and passes its terminal event downstream later,
 * on a Scheduler. DelayObserver sits between source and downstream: it hands itself down as the
 * Disposable, keeps any error, and on either terminal event schedules itself as a task. Its run
 * method then emits onError if an error was kept, otherwise onComplete. Completion always waits
 * the full delay, while an error waits only when delayError is true.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableDelay extends Completable {
    final CompletableSource source;
    final TimeUnit unit;
    final Scheduler scheduler;
    final long delay;
    final boolean delayError;

    public CompletableDelay(CompletableSource source, long delay, TimeUnit timeUnit, Scheduler scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new DelayObserver(observer, this.delay, this.unit, this.scheduler, this.delayError));
    }

    // Re-emits the terminal event on the scheduler once the delay has passed.
    static final class DelayObserver extends AtomicReference<Disposable> implements CompletableObserver, Runnable, Disposable {
        private static final long serialVersionUID = 465972761105851022L;
        Throwable error;
        final CompletableObserver downstream;
        final long delay;
        final boolean delayError;
        final TimeUnit unit;
        final Scheduler scheduler;

        DelayObserver(CompletableObserver observer, long delay, TimeUnit timeUnit, Scheduler scheduler, boolean delayError) {
            this.downstream = observer;
            this.delay = delay;
            this.unit = timeUnit;
            this.scheduler = scheduler;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Downstream is given this observer, not the upstream Disposable, and only when the
            // helper call returns true.
            if (DisposableHelper.ProtoBufTypeBuilder(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // With delay 5 and TimeUnit.SECONDS, downstream completes on the scheduler about five
            // seconds after the source completes.
            DisposableHelper.BuiltInFictitiousFunctionClassFactory(this, this.scheduler.scheduleDirect(this, this.delay, this.unit));
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            // Errors are only delayed when delayError is set.
            DisposableHelper.BuiltInFictitiousFunctionClassFactory(this, this.scheduler.scheduleDirect(this, this.delayError ? this.delay : 0, this.unit));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Reports on the Disposable currently held in this AtomicReference, not on the
            // upstream source.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            // The error is cleared before emitting, and whether one was stored is the only thing
            // that picks onError over onComplete.
            Throwable e = this.error;
            this.error = null;
            if (e != null) {
                this.downstream.onError(e);
            } else {
                this.downstream.onComplete();
            }
        }
    }
}
