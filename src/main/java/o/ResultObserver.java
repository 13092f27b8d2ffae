/*
 * Receives a subscription handle, a single success value of type T, or an error.
 */
package o;

public interface ResultObserver<T> {
    void onError(Throwable error);

    void onSubscribe(DisposableResource handle);

    void onSuccess(T value);
}
