/*
 * Sits between an upstream subscription and a downstream subscriber, passing requests, cancels and
 * terminal signals straight through while presenting itself to downstream as a fusable queue
 * subscription. onSubscribe stores the upstream and, when it supports fusion, a typed queue view
 * of it. Subclasses can veto or extend that handshake through checkSubscribe and afterSubscribe.
 * The done flag is shared by onError and onComplete so that at most one terminal signal reaches
 * downstream.
 */
package shared;

public abstract class ForwardingSubscriber<T, R> implements StreamSubscriber<T>, FusedQueueSubscription<R> {
    protected final StreamSubscriber<? super R> downstream;
    protected int fusionMode;
    protected boolean done;
    protected FusedQueueSubscription<T> queueSubscription;
    protected StreamSubscription subscription;

    public ForwardingSubscriber(StreamSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        // The subscription is stored and the handshake runs only when validate returns true for
        // the current and incoming subscriptions.
        if (SubscriptionValidation.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            if (subscription instanceof FusedQueueSubscription) {
                this.queueSubscription = (FusedQueueSubscription<T>) subscription;
            }
            // downstream.onSubscribe runs before afterSubscribe, so the hook sees downstream
            // already subscribed; returning false from checkSubscribe skips both.
            if (checkSubscribe()) {
                downstream.onSubscribe(this);
                afterSubscribe();
            }
        }
    }

    protected boolean checkSubscribe() {
        return true;
    }

    protected void afterSubscribe() {

    }

    @Override
    public void onError(Throwable t) {
        // An error arriving after termination goes to UndeliveredErrors instead of downstream.
        if (done) {
            UndeliveredErrors.report(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    protected final void fail(Throwable t) {
        // This runs ahead of the cancel, and the cancel runs before the error signal, so upstream
        // is stopped by the time downstream hears of the failure.
        FatalErrors.rethrowIfFatal(t);
        subscription.cancel();
        onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    protected final int requestFusion(int mode) {
        FusedQueueSubscription<T> qs = this.queueSubscription;
        // a mode with bit 4 set is answered with 0 and not passed on
        if (qs != null && (mode & 4) == 0) {
            // fusionMode keeps only a nonzero answer; a 0 answer leaves it unchanged but is still
            // returned to the caller.
            int m = qs.negotiateFusion(mode);
            if (m != 0) {
                fusionMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void request(long n) {
        subscription.request(n);
    }

    @Override
    public void cancel() {
        subscription.cancel();
    }

    @Override
    public boolean isEmpty() {
        // isEmpty and clear read queueSubscription, which is set only when the upstream passed to
        // onSubscribe was a FusedQueueSubscription.
        return queueSubscription.isEmpty();
    }

    @Override
    public void clear() {
        queueSubscription.clear();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
