/*
 * Receives a stream of T through a subscription handle, with per-item, error, disposal and
 * error-attempt callbacks.
 */
package o;

public interface ConnectionPool1<T> {
    boolean isDisposed();

    void onError(Throwable th);

    void onNext(T t);

    void onSubscribe(areEqualTypeConstructors subscription);

    boolean tryOnError(Throwable th);
}
