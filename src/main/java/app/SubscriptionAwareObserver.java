/*
 * A Reactive Streams Subscriber that redeclares onSubscribe unchanged.
 */
package app;

public interface SubscriptionAwareObserver<T> extends org.reactivestreams.Subscriber<T> {

  @Override
  void onSubscribe(org.reactivestreams.Subscription d);
}
