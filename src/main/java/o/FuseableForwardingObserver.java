/*
 * Base for observers between an upstream and a downstream that act as the downstream's handle and
 * queue and may fuse with an upstream queue. onSubscribe stores the upstream, keeps it as a queue
 * when it is one, and lets subclasses veto or follow up the downstream subscription through two
 * hooks. The done flag lets only one terminal event through; a later error goes to ErrorHooks.
 */
package o;

public abstract class FuseableForwardingObserver<T, R> implements StreamObserver<T>, FusedQueue<R> {
    protected final StreamObserver<? super R> downstream;
    protected boolean done;
    protected FusedQueue<T> queueDisposable;
    protected int sourceMode;
    protected DisposableHandle upstream;

    public FuseableForwardingObserver(StreamObserver<? super R> observerV) {
        this.downstream = observerV;
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        if (HandleHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof FusedQueue) {
                this.queueDisposable = (FusedQueue) disposable;
            }
            if (canSubscribeDownstream()) {
                this.downstream.onSubscribe(this);
                afterDownstream();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            ErrorHooks.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    /**
     * Disposing before reporting stops the upstream from delivering more items after the error.
     */
    protected final void fail(Throwable th) {
        FatalErrors.throwIfFatal(th);
        this.upstream.dispose();
        onError(th);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    protected final int requestFusion(int i) {
        FusedQueue<T> queue = this.queueDisposable;
        // A mode with bit 4 set, or an upstream without a queue, yields 0: 3 passes through to
        // negotiation while 6 is refused.
        if (queue != null && (i & 4) == 0) {
            int mode = queue.negotiateFusion(i);
            // A refused negotiation leaves the previous sourceMode untouched.
            if (mode != 0) {
                this.sourceMode = mode;
            }
            return mode;
        }
        return 0;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    /**
     * isEmpty and clear work only once the upstream supplied a queue, otherwise queueDisposable is
     * null.
     */
    @Override
    public boolean isEmpty() {
        return this.queueDisposable.isEmpty();
    }

    @Override
    public void clear() {
        this.queueDisposable.clear();
    }

    @Override
    public final boolean offer(R r) {
        // Values enter through onNext, never through offer.
        throw new UnsupportedOperationException("Should not be called!");
    }

    protected boolean canSubscribeDownstream() {
        return true;
    }

    protected void afterDownstream() {
    }
}
