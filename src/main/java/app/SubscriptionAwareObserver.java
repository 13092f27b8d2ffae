package app;

/**
 * Redeclares onSubscribe so implementers are handed the Subscription.
 */
public interface SubscriptionAwareObserver<T> extends EventObserver<T> {

  @Override
  void onSubscribe(Subscription d);
}
