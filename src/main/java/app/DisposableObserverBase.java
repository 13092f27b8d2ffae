/*
 * Base observer that keeps its one upstream subscription in an atomic reference: onSubscribe
 * stores it through UpstreamChecks.setOnce and calls onStart only when that succeeds, while
 * dispose and isDisposed act on the same reference through DisposableStates.
 */
package app;

import o.DisposableResource;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserverBase<T> implements ValueObserver<T>, DisposableResource {
    final AtomicReference<DisposableResource> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        if (UpstreamChecks.setOnce(this.upstream, disposable, getClass())) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposal is recognised by the DISPOSED marker sitting in the reference, not by a
        // separate flag.
        return this.upstream.get() == DisposableStates.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableStates.dispose(this.upstream);
    }

    // Called once the upstream has been set.
    protected void onStart() {
    }
}
