/*
 * Receives one upstream source's signals for a parent that implements InnerObserverSupport, and
 * holds the upstream Disposable in itself as an AtomicReference. onSubscribe either adopts a
 * fusable upstream as the queue or builds a fresh queue from prefetch. After that, items, errors
 * and completion all go to the parent, which reads queue() and isDone() when it drains.
 */
package common;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -5417183359794346637L;
    /**
     * Stays 0 unless the upstream accepted fusion, in which case it holds the mode that
     * requestFusion returned.
     */
    int fusionMode;
    final int prefetch;
    SimpleQueue<T> queue;
    volatile boolean done;
    final InnerObserverSupport<T> parent;

    @Override
    public void onSubscribe(Disposable d) {
        // Nothing below runs unless setOnce accepts d as this observer's upstream.
        if (DisposableHelper.setOnce(this, d)) {
            if (d instanceof QueueDisposable) {
                QueueDisposable<T> f = (QueueDisposable<T>)d;
                int m = f.requestFusion(3);
                // With mode 1 the fused source itself becomes the queue, done is set, and the
                // parent is told of completion at once, before any onNext.
                if (m == 1) {
                    this.fusionMode = m;
                    this.queue = f;
                    this.done = true;
                    this.parent.innerComplete(this);
                    return;
                }
                if (m == 2) {
                    this.fusionMode = m;
                    this.queue = f;
                    return;
                }
            }
            // Reached without fusion or with a mode other than 1 or 2; the queue is sized from the
            // negated prefetch.
            this.queue = QueueHelper.createQueue(-this.prefetch);
        }
    }

    @Override
    public void onNext(T t) {
        // In a fused mode t is not passed on; the parent drains the shared queue instead.
        if (this.fusionMode == 0) {
            this.parent.innerNext(this, t);
        } else {
            this.parent.drain();
        }
    }

    @Override
    public void onError(Throwable e) {
        this.parent.innerError(this, e);
    }

    @Override
    public void onComplete() {
        this.parent.innerComplete(this);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable)this.get());
    }

    public boolean isDone() {
        return this.done;
    }

    public void setDone() {
        this.done = true;
    }

    public SimpleQueue<T> queue() {
        return this.queue;
    }

    public ConsumerObserver(InnerObserverSupport<T> parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
    }
}
