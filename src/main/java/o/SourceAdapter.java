/*
 * Adapts a SourceStream into a BaseFlowable: each subscription wraps the downstream in a
 * SourceSubscriber that forwards every signal unchanged and lets the downstream cancel through the
 * Disposable interface.
 */
package o;

public final class SourceAdapter<T> extends BaseFlowable<T> {
    final SourceStream<? extends T> source;

    public SourceAdapter(SourceStream<? extends T> sourceStream) {
        this.source = sourceStream;
    }

    @Override
    protected void subscribeActual(DownstreamSubscriber<? super T> downstreamSubscriber) {
        this.source.subscribe(new SourceSubscriber<>(downstreamSubscriber));
    }

    static final class SourceSubscriber<T> implements ReceiverPort<T>, Disposable {
        final DownstreamSubscriber<? super T> downstream;
        Subscription upstream;

        @Override
        public void dispose() {
            // Expects onSubscribe to have stored a subscription first; the CANCELLED sentinel set
            // afterwards is what isDisposed compares against by identity.
            this.upstream.cancel();
            this.upstream = SubscriptionUtil.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == SubscriptionUtil.CANCELLED;
        }

        SourceSubscriber(DownstreamSubscriber<? super T> downstreamSubscriber) {
            this.downstream = downstreamSubscriber;
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionUtil.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                // The downstream gets its Disposable before any demand is signalled, so it can
                // dispose even if items arrive during the request call.
                this.downstream.onSubscribe(this);
                // Requests everything at once, so no backpressure reaches the source.
                subscription.request(Long.MAX_VALUE);
            }
        }
    }
}
