/*
 * Contract for a source that pushes into a SubscriptionEmitter; subscribe may throw any Exception
 * to its caller.
 */
package app;

public interface SubscriptionSource {
    void subscribe(SubscriptionEmitter emitter) throws Exception;
}
