/*
 * Base observer that keeps its upstream Disposable in an atomic reference, takes it through
 * setOnce and treats the shared DISPOSED marker in that reference as the disposed state.
 */
package common;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableUpstreamObserver implements UpstreamObserver, Disposable {
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable d) {
        // onStart runs only when setOnce returns true.
        if (UpstreamHelper.setOnce(this.upstream, d, getClass())) {
            onStart();
        }
    }

    @Override // common.Disposable
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableRefs.DISPOSED;
    }

    @Override // common.Disposable
    public final void dispose() {
        DisposableRefs.dispose(this.upstream);
    }

    /**
     * Hook for subclasses; empty by default.
     */
    protected void onStart() {
    }
}
