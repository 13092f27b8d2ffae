/*
 * Observer callbacks for a subscription handle, each item, completion and errors.
 */
package o;

public interface EventObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T item);

    void onSubscribe(DisposableResource handle);
}
