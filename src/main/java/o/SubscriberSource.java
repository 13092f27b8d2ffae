/*
 * Declares a single subscribe entry point taking a Subscriber of T or any supertype.
 */
package o;

public interface SubscriberSource<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
