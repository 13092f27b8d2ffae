/*
 * Stream observer that turns each signal into a queue entry. Next values, errors and completion
 * are wrapped by QueueSignals and offered to the shared queue. The AtomicReference it extends
 * holds the upstream handle. Disposing offers DISPOSE_MARKER, letting whoever drains the queue
 * tell cancellation apart from stream signals.
 */
package o;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueingObserver<T> extends AtomicReference<DisposableHandle> implements StreamObserver<T>, DisposableHandle {
    public static final Object DISPOSE_MARKER = new Object();

    private static final long serialVersionUID = -4875965440900746268L;

    final Queue<Object> queue;

    @Override // o.StreamObserver
    public void onSubscribe(DisposableHandle disposable) {
        DisposableHandles.setOnce(this, disposable);
    }

    @Override // o.StreamObserver
    public void onNext(T value) {
        this.queue.offer(QueueSignals.next(value));
    }

    @Override // o.StreamObserver
    public void onError(Throwable error) {
        this.queue.offer(QueueSignals.error(error));
    }

    @Override // o.StreamObserver
    public void onComplete() {
        this.queue.offer(QueueSignals.complete());
    }

    @Override // o.DisposableHandle
    public boolean isDisposed() {
        return get() == DisposableHandles.DISPOSED;
    }

    @Override // o.DisposableHandle
    public void dispose() {
        // The marker is queued only when DisposableHandles.dispose returns true.
        if (DisposableHandles.dispose(this)) {
            this.queue.offer(DISPOSE_MARKER);
        }
    }

    public QueueingObserver(Queue<Object> queue) {
        this.queue = queue;
    }
}
