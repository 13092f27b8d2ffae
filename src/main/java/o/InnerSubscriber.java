/*
 * Receives items for a parent and reports every event back to it. onSubscribe stores the upstream
 * handle once and chooses how items will be held: a fused queue from the upstream itself, or a new
 * queue. The parent reads queue() and isDone() to drain items, and it calls setDone to mark the
 * end.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber<T> extends AtomicReference<DisposableResource> implements ItemObserver<T>, DisposableResource {
    private static final long serialVersionUID = -5417183359794346637L;
    /**
     * Volatile because it is set on the signalling thread and read by the parent when it drains.
     */
    volatile boolean done;
    /**
     * Zero means no fusion. One or two records the mode that the upstream accepted.
     */
    int fusionMode;
    ItemQueue<T> queue;
    final InnerSubscriberParent<T> parent;
    final int prefetch;

    public InnerSubscriber(InnerSubscriberParent<T> parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
    }

    @Override // o.ItemObserver
    public void onSubscribe(DisposableResource disposable) {
        // Everything below runs only if the handle was stored. If it was not, queue stays null.
        if (DisposableRefs.trySet(this, disposable)) {
            if (disposable instanceof FusableQueue) {
                FusableQueue fusable = (FusableQueue) disposable;
                int mode = fusable.requestFusion(3);
                // With mode 1 the fused queue is treated as already holding every item, so done is
                // set and the parent is told of completion at once.
                if (mode == 1) {
                    this.fusionMode = mode;
                    this.queue = fusable;
                    this.done = true;
                    this.parent.innerComplete(this);
                    return;
                } else if (mode == 2) {
                    this.fusionMode = mode;
                    this.queue = fusable;
                    return;
                }
            }
            this.queue = QueueFactory.createQueue(-this.prefetch);
        }
    }

    @Override // o.ItemObserver
    public void onNext(T t) {
        // When fused, the value t is ignored here and the parent drains the queue instead.
        if (this.fusionMode != 0) {
            this.parent.drain();
        } else {
            this.parent.innerNext(this, t);
        }
    }

    @Override // o.ItemObserver
    public void onError(Throwable th) {
        this.parent.innerError(this, th);
    }

    @Override // o.ItemObserver
    public void onComplete() {
        this.parent.innerComplete(this);
    }

    @Override // o.DisposableResource
    public void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override // o.DisposableResource
    public boolean isDisposed() {
        return DisposableRefs.isDisposed(get());
    }

    public void setDone() {
        this.done = true;
    }

    public ItemQueue<T> queue() {
        return this.queue;
    }

    public boolean isDone() {
        return this.done;
    }
}
