/*
 * Adds a deadline to a single-result source. subscribeActual gives the downstream a
 * TimeoutObserver as its cancel handle, schedules that observer to run after the timeout, and then
 * subscribes it to the source. The observer's own atomic reference holds the upstream handle and
 * acts as a once-only gate: whichever of success, error or timeout first swaps it to DISPOSED
 * delivers its outcome. On timeout, the observer either signals a TimeoutException or subscribes a
 * FallbackObserver to the other source, which forwards its result to the same downstream.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class TimedTimeout<T> extends SingleOperation<T> {
    final ResultSource<T> source;
    final long timeout;
    final TimeUnit unit;
    final TaskScheduler scheduler;
    final ResultSource<? extends T> other;

    public TimedTimeout(ResultSource<T> source, long timeout, TimeUnit unit, TaskScheduler scheduler, ResultSource<? extends T> other) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.other = other;
    }

    @Override
    protected void subscribeActual(ResultObserver<? super T> observer) {
        TimeoutObserver<T> timeoutObserver = new TimeoutObserver<>(observer, this.other, this.timeout, this.unit);
        observer.onSubscribe(timeoutObserver);
        // The timer handle is stored before the source is subscribed, so a source that finishes
        // synchronously can still dispose the timer.
        DisposableHandles.replace(timeoutObserver.timer, this.scheduler.scheduleDirect(timeoutObserver, this.timeout, this.unit));
        this.source.subscribe(timeoutObserver);
    }

    static final class TimeoutObserver<T> extends AtomicReference<DisposableHandle> implements ResultObserver<T>, java.lang.Runnable, DisposableHandle {
        private static final long serialVersionUID = 37497744973048446L;
        final ResultObserver<? super T> downstream;
        ResultSource<? extends T> other;
        final long timeout;
        final TimeUnit unit;
        final AtomicReference<DisposableHandle> timer;

        static final class FallbackObserver<T> extends AtomicReference<DisposableHandle> implements ResultObserver<T> {
            private static final long serialVersionUID = 2071387740092105509L;
            final ResultObserver<? super T> downstream;

            FallbackObserver(ResultObserver<? super T> downstream) {
                this.downstream = downstream;
            }

            @Override
            public void onSubscribe(DisposableHandle handle) {
                // Keeps the handle of the fallback subscription, so that dispose() on the outer
                // observer can cancel it.
                DisposableHandles.setOnce(this, handle);
            }

            @Override
            public void onSuccess(T t) {
                this.downstream.onSuccess(t);
            }

            @Override
            public void onError(Throwable th) {
                this.downstream.onError(th);
            }
        }

        TimeoutObserver(ResultObserver<? super T> downstream, ResultSource<? extends T> other, long timeout, TimeUnit unit) {
            this.downstream = downstream;
            this.other = other;
            this.timeout = timeout;
            this.unit = unit;
            this.timer = new AtomicReference<>();
            if (other != null) {
                this.fallback = new FallbackObserver<>(downstream);
            } else {
                this.fallback = null;
            }
        }
        private final FallbackObserver<T> fallback;

		// Runs when the timeout elapses: fails with a TimeoutException or switches to the fallback source.
		@Override
		public void run() {
			DisposableHandle handle = (DisposableHandle) get();
			if (handle != DisposableHandles.DISPOSED) {
				// If the swap fails, success or error has already won, and the timeout must do
				// nothing.
				if (compareAndSet(handle, DisposableHandles.DISPOSED)) {
					if (handle != null) {
						// Stops the timed-out source. The handle is null when the timer fires
						// before the source has called onSubscribe.
						handle.dispose();
					}
					if (this.other == null) {
						this.downstream.onError(new TimeoutException(TimeoutMessages.timeoutMessage(this.timeout, this.unit)));
						return;
					}
					ResultSource<? extends T> otherSource = this.other;
					// The field is cleared before subscribing, so the observer stops holding the
					// fallback source once that source is in use.
					this.other = null;
					otherSource.subscribe(this.fallback);
				}
			}
		}

		@Override
		public void onSubscribe(DisposableHandle handle) {
			DisposableHandles.setOnce(this, handle);
		}

		@Override
		public void onSuccess(T t) {
			DisposableHandle handle = (DisposableHandle) get();
			if (handle != DisposableHandles.DISPOSED) {
				if (compareAndSet(handle, DisposableHandles.DISPOSED)) {
					DisposableHandles.dispose(this.timer);
					this.downstream.onSuccess(t);
				}
			}
		}

		@Override
		public void onError(Throwable th) {
			DisposableHandle handle = (DisposableHandle) get();
			if (handle != DisposableHandles.DISPOSED && compareAndSet(handle, DisposableHandles.DISPOSED)) {
				DisposableHandles.dispose(this.timer);
				this.downstream.onError(th);
				return;
			}
			// An error that arrives after the gate has closed cannot reach downstream, so it goes
			// to ErrorHooks.onError instead.
			ErrorHooks.onError(th);
		}

		@Override
		public void dispose() {
			DisposableHandles.dispose(this);
			DisposableHandles.dispose(this.timer);
			FallbackObserver<T> fallbackObserver = this.fallback;
			if (fallbackObserver != null) {
				DisposableHandles.dispose(fallbackObserver);
			}
		}

		@Override
		public boolean isDisposed() {
			// Reads only the upstream reference, which every outcome also swaps to DISPOSED, so
			// this becomes true after success, error or timeout as well.
			return DisposableHandles.isDisposed((DisposableHandle) get());
		}
	}

}
