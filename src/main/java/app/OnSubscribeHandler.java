/*
 * Declares one callback that gets an emitter when a subscription starts. It may throw any checked
 * Exception.
 */
package app;

public interface OnSubscribeHandler<T> {
    void subscribe(SubscriberEmitter<T> observer) throws Exception;
}
