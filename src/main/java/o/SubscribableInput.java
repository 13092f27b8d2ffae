/*
 * Extends ValueObserver for a generic input type and redeclares its onSubscribe with a
 * SubscriptionHandle parameter.
 */
package o;

public interface SubscribableInput<T> extends ValueObserver<T> {
    @Override
    void onSubscribe(SubscriptionHandle subscription);
}
