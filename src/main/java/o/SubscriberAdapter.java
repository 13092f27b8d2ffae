/*
 * Adapts a ValueSource into a CompletionSource: cancel passes the upstream a ForwardingObserver,
 * which relays subscription and errors to the CompletionObserver and turns a success into a
 * completion.
 */
package o;

public final class SubscriberAdapter<T> extends CompletionSource {

  final ValueSource<T> upstream;

  public SubscriberAdapter(ValueSource<T> upstream) {
    this.upstream = upstream;
  }

  @Override
  protected void cancel(CompletionObserver observer) {
    upstream.cancelAll(new ForwardingObserver<>(observer));
  }

  static final class ForwardingObserver<T> implements ValueObserver<T> {
    final CompletionObserver downstream;

    ForwardingObserver(CompletionObserver downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
      downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T t) {
      // The value is dropped; only the fact that it arrived reaches downstream.
      downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
      downstream.onError(t);
    }
  }
}
