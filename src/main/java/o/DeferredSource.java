/*
 * Adapts an UpstreamSource into an Observable. Each subscription wraps the downstream observer in
 * its own ForwardingSubscriber and subscribes that to the source. The subscriber relays onNext,
 * onError and onComplete unchanged. Once its subscription is accepted, it asks for unbounded
 * demand. It also serves as the downstream's disposable, cancelling the upstream on dispose.
 */
package o;

import io.reactivex.Observable;

public final class DeferredSource<T> extends Observable<T> {
  final UpstreamSource<? extends T> source;

  // Forwards upstream signals downstream and requests everything once subscribed.
  static final class ForwardingSubscriber<T> implements UpstreamSubscriber<T>, DisposableResource {
    final DownstreamObserver<? super T> downstream;
    UpstreamSubscription subscription;

    ForwardingSubscriber(DownstreamObserver<? super T> downstreamObserver) {
      this.downstream = downstreamObserver;
    }

    @Override // app.UpstreamSubscriber
    public void onSubscribe(UpstreamSubscription upstreamSubscription) {
      // The subscription is stored, the downstream notified and demand requested only when
      // SubscriptionStates.validate accepts it.
      if (SubscriptionStates.validate(this.subscription, upstreamSubscription)) {
        this.subscription = upstreamSubscription;
        this.downstream.onSubscribe(this);
        // The downstream receives this disposable before demand is requested, because items may
        // arrive during request. Long.MAX_VALUE asks for every item at once, with no further
        // requests.
        upstreamSubscription.request(Long.MAX_VALUE);
      }
    }

    @Override // app.UpstreamSubscriber
    public void onNext(T t) {
      this.downstream.onNext(t);
    }

    @Override // app.UpstreamSubscriber
    public void onError(Throwable th) {
      this.downstream.onError(th);
    }

    @Override // app.UpstreamSubscriber
    public void onComplete() {
      this.downstream.onComplete();
    }

    @Override // app.DisposableResource
    public void dispose() {
      // Cancels the upstream first, then stores the CANCELLED sentinel that isDisposed compares
      // against.
      this.subscription.cancel();
      this.subscription = SubscriptionStates.CANCELLED;
    }

    @Override // app.DisposableResource
    public boolean isDisposed() {
      return this.subscription == SubscriptionStates.CANCELLED;
    }
  }

  public DeferredSource(UpstreamSource<? extends T> upstreamSource) {
    this.source = upstreamSource;
  }

  @Override // io.reactivex.Observable
  protected void subscribeActual(DownstreamObserver<? super T> downstreamObserver) {
    // Each subscriber gets its own ForwardingSubscriber, so subscriptions share no subscriber
    // state.
    this.source.subscribe(new ForwardingSubscriber<>(downstreamObserver));
  }
}
