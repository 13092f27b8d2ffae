/*
 * A single shared observer that ignores every value, completion and request, and reports itself as
 * disposed from the start.
 */
package o;

public enum EmptySubscriber implements StreamSubscriber<Object>, Observer<Object>, MaybeResultObserver<Object>, SingleResultObserver<Object>, CompletionObserver, Subscription, Disposable {
    INSTANCE;

    public static <T> Observer<T> empty() {
        // One INSTANCE serves every type T, because onNext and onSuccess take Object and drop it.
        return (Observer<T>) INSTANCE;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Disposes the incoming handle at once rather than keeping it.
        disposable.dispose();
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        subscription.cancel();
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        // Unlike the other signals, errors are not dropped but passed to the global handler.
        GlobalErrorHandler.onError(error);
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void request(long count) {
    }

    @Override
    public void cancel() {
    }
}
