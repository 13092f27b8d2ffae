/*
 * Callback contract: a Subscription hand-off, plus completion and Throwable error notifications.
 */
package app;

public interface Subscriber {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Subscription subscription);
}
