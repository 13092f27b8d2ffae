/*
 * Callback interface for receiving a subscription, typed items, an error, or completion.
 */
package o;

import app.Subscription;

public interface Subscriber<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(T t);

    void onSubscribe(Subscription subscription);
}
