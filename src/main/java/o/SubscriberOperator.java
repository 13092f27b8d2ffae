/*
 * Base for a stream operator between an upstream subscription and a downstream subscriber,
 * forwarding request and cancel upstream and terminal signals downstream. onSubscribe stores the
 * upstream and keeps it as a queue when it implements that interface. Only after that does it
 * subscribe downstream and call onStart, so both see the upstream already set. The done flag lets
 * termination happen once: a repeated onComplete is dropped, and a later onError goes to
 * getCommonClassInfo.setIconSize instead. fail cancels upstream before reporting.
 */
package o;

public abstract class SubscriberOperator<T, R> implements _checkBinaryWrite<T>, JavaAnnotationAsAnnotationArgument<R> {
    protected boolean done;
    protected int fusionMode;
    protected addPath upstream;
    protected final invalidate<? super R> downstream;
    protected JavaAnnotationAsAnnotationArgument<T> queueSubscription;

    @Override
    public final boolean BuiltInFictitiousFunctionClassFactory(R r) {
        // Offering values into this operator is not supported and always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            getCommonClassInfo.setIconSize(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    public SubscriberOperator(invalidate<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(addPath subscription) {
        // If getCircleStrokeColorAsColorInt.setIconSize rejects the new subscription against the
        // current one, nothing is stored and downstream is not subscribed.
        if (getCircleStrokeColorAsColorInt.setIconSize(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof JavaAnnotationAsAnnotationArgument) {
                this.queueSubscription = (JavaAnnotationAsAnnotationArgument) subscription;
            }
            // Subclasses can return false from shouldSubscribeDownstream to hold back the
            // downstream subscription and onStart.
            if (shouldSubscribeDownstream()) {
                this.downstream.onSubscribe(this);
                onStart();
            }
        }
    }

    protected void onStart() {
    }

    protected boolean shouldSubscribeDownstream() {
        return true;
    }

    protected final void fail(Throwable th) {
        MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(th);
        this.upstream.cancel();
        onError(th);
    }

    // Passes the mode upstream unless bit 4 is set; a non-zero answer is kept as the fusion mode.
    protected final int requestFusion(int i) {
        JavaAnnotationAsAnnotationArgument<T> queue = this.queueSubscription;
        if (queue == null || (i & 4) != 0) {
            return 0;
        }
        // For example, asking with mode 3 and getting back 1 stores fusionMode 1, while a reply of
        // 0 leaves the previous fusionMode in place.
        int mode = queue.findIgnoreUnknownProperties(i);
        if (mode != 0) {
            this.fusionMode = mode;
        }
        return mode;
    }

    @Override
    public void request(long j) {
        this.upstream.request(j);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public boolean setIconSize() {
        // Valid only after onSubscribe received an upstream that implements the queue interface,
        // because queueSubscription is null otherwise.
        return this.queueSubscription.setIconSize();
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory() {
        this.queueSubscription.BuiltInFictitiousFunctionClassFactory();
    }
}
