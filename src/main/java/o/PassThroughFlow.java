/*
 * subscribeActual wraps each downstream subscriber in an InnerSubscriber and subscribes that
 * wrapper to the source. The wrapper is both the upstream's subscriber and the downstream's
 * subscription. As an AtomicLong, its value counts outstanding downstream requests: request adds
 * to it through RequestAccounting.add, and each relayed value takes one away through
 * RequestAccounting.produced. The done flag lets only the first terminal signal reach the
 * downstream.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An operator which requests Long.MAX_VALUE from the upstream and relays values to
 * the downstream while the downstream has outstanding requests; otherwise it cancels
 * the upstream and signals a MissingBackpressureException.
 *
 * @param <T> the value type received and emitted
 */
public final class PassThroughFlow<T> extends UpstreamFlow<T, T> {

    public PassThroughFlow(FlowSource<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(StreamSubscriber<? super T> s) {
        source.subscribe(new InnerSubscriber(s));
    }

    static final class InnerSubscriber<T> extends AtomicLong implements FlowSubscriber<T>, StreamSubscription {

        private static final long serialVersionUID = -3176480756392482682L;

        final StreamSubscriber<? super T> downstream;

        boolean done;

        StreamSubscription upstream;

        InnerSubscriber(StreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(StreamSubscription s) {
            if (SubscriptionChecks.validateSubscription(this.upstream, s)) {
                this.upstream = s;

                // The wrapper is handed downstream before the unbounded upstream request, so the
                // downstream can register demand before any value arrives.
                downstream.onSubscribe(this);

                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // Values that arrive after completion or an error are dropped, including those after
            // the backpressure error raised below.
            if (done) {
                return;
            }

            // A zero count means no outstanding request. For example, after request(2) two values
            // pass, and a third cancels the upstream and ends in the error.
            if (get() != 0) {
                downstream.onNext(t);
                RequestAccounting.produced(this, 1);
            } else {
                upstream.cancel();
                onError(new io.reactivex.exceptions.MissingBackpressureException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error arriving after termination goes to ErrorHooks.onError instead of the
                // downstream.
                ErrorHooks.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            if (SubscriptionChecks.validateRequest(n)) {
                RequestAccounting.add(this, n);
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
