/*
 * Emits the single value of a Future to one observer. The observer first receives a
 * DeferredValueDisposable, and nothing more happens if the observer disposes it right away.
 * Otherwise the subscribing thread blocks on the future and then passes the value to
 * disposable.complete, or sends the failure to onError.
 */
package o;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends BaseObservable<T> {
    final Future<? extends T> future;
    final long timeout;
    final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override // o.BaseObservable
    public void subscribeActual(EventObserver<? super T> observer) {
        DeferredValueDisposable disposable = new DeferredValueDisposable(observer);
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            Object value;
            try {
                // With a non-null unit the wait is bounded, and running out of time surfaces as a
                // thrown exception that is handled below. A null value is turned into an error
                // carrying the message "Future returned null".
                value = NullChecks.requireNonNull(this.unit != null ? this.future.get(this.timeout, this.unit) : this.future.get(), "Future returned null");
            } catch (Throwable error) {
                FatalErrors.throwIfFatal(error);
                // The error is dropped silently if the observer disposed while the thread was
                // blocked.
                if (!disposable.isDisposed()) {
                    observer.onError(error);
                }
                return;
            }
            disposable.complete(value);
        }
    }
}
