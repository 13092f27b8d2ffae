/*
 * Forwards every event to a downstream Observer while holding two Disposables: the upstream
 * subscription and an extra resource set through setResource. Completion or error disposes both
 * before the downstream is told, and dispose does the same.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ResourceObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -8612022020200669122L;
    final Observer<? super T> downstream;
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public ResourceObserver(Observer<? super T> observer) {
        this.downstream = observer;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Downstream's onSubscribe is called only when setOnce accepts the disposable into the
        // upstream slot.
        if (DisposableHelper.setOnce(this.upstream, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable th) {
        dispose();
        this.downstream.onError(th);
    }

    @Override
    public void onComplete() {
        dispose();
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Only the upstream slot is checked; the resource slot is not consulted.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    public void setResource(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }
}
