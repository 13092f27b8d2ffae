/*
 * Callbacks a source invokes with its subscription, a value, completion or an error.
 */
package o;

import app.Subscription;

public interface Observer<T> {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Subscription subscription);

    void onSuccess(T t);
}
