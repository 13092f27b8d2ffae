/*
 * Wraps a single-value source so that an error callback runs before errors reach the subscriber.
 * subscribeActual subscribes an OnErrorObserver to the source. That observer passes subscription
 * and success straight through, and on error it calls the consumer and then forwards the error
 * downstream; it never replaces the error with a value.
 */
package o;

import io.reactivex.exceptions.CompositeException;

public final class SingleOnErrorResumer<T> extends BaseSingle<T> {
    final SubscribableSource<T> source;
    final ValueConsumer<? super Throwable> onErrorConsumer;

    final class OnErrorObserver implements ResultObserver<T> {
        private final ResultObserver<? super T> downstream;

        OnErrorObserver(ResultObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(DisposableHandle handle) {
            this.downstream.onSubscribe(handle);
        }

        @Override
        public final void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public final void onError(Throwable error) {
            try {
                SingleOnErrorResumer.this.onErrorConsumer.accept(error);
            } catch (Throwable callbackError) {
                ErrorChecks.throwIfFatal(callbackError);
                error = new CompositeException(new Throwable[]{error, callbackError});
            }
            this.downstream.onError(error);
        }
    }

    public SingleOnErrorResumer(SubscribableSource<T> source, ValueConsumer<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    protected void subscribeActual(ResultObserver<? super T> observer) {
        this.source.subscribe(new OnErrorObserver(observer));
    }

}
