/*
 * Callbacks for an asynchronous operation: subscription, success value, error and completion.
 */
package o;

import app.Subscription;

public interface Annotations<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onSubscribe(Subscription subscription);

    void onSuccess(T t);
}
