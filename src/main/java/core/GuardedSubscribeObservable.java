/*
 * Wraps a single-value source so that a caller-supplied callback sees the subscription handle
 * before the downstream observer does. subscribeActual subscribes the source with a fresh
 * GuardedSubscribeObserver for each subscriber. That observer runs the callback in onSubscribe and
 * records any failure in its failed flag, which then controls onSuccess and onError.
 */
package core;

/**
 * Runs an action when subscribed; if the action fails, the subscription is disposed
 * and the error is delivered downstream instead of any later signal.
 */
public final class GuardedSubscribeObservable<T> extends SingleStream<T> {
    final SingleStreamSource<T> source;
    final ValueConsumer<? super DisposableHandle> onSubscribeAction;

    static final class GuardedSubscribeObserver<T> implements SingleStreamObserver<T> {
        /**
         * Set only in onSubscribe, when the action throws. Once it is true the downstream has
         * already been handed the error, so later success values are dropped and later errors go
         * to ErrorHooks.onError.
         */
        boolean failed;
        final SingleStreamObserver<? super T> downstream;
        final ValueConsumer<? super DisposableHandle> onSubscribeAction;

        GuardedSubscribeObserver(SingleStreamObserver<? super T> observer, ValueConsumer<? super DisposableHandle> action) {
            this.downstream = observer;
            this.onSubscribeAction = action;
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            try {
                this.onSubscribeAction.accept(disposable);
            } catch (Throwable th) {
                // Fatal throwables are rethrown before any cleanup, so only non-fatal failures
                // become a downstream error.
                FatalErrors.throwIfFatal(th);
                this.failed = true;
                disposable.dispose();
                EmptyDisposableHandle.error(th, this.downstream);
                return;
            }
            // Forwarded only after the action returned normally. On failure, the downstream is
            // instead handed to EmptyDisposableHandle.error together with the throwable.
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onSuccess(T t) {
            if (!this.failed) {
                this.downstream.onSuccess(t);
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.failed) {
                ErrorHooks.onError(th);
            } else {
                this.downstream.onError(th);
            }
        }
    }

    public GuardedSubscribeObservable(SingleStreamSource<T> source, ValueConsumer<? super DisposableHandle> action) {
        this.source = source;
        this.onSubscribeAction = action;
    }

    @Override
    protected void subscribeActual(SingleStreamObserver<? super T> observer) {
        this.source.subscribe(new GuardedSubscribeObserver(observer, this.onSubscribeAction));
    }
}
