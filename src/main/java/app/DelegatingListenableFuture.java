/*
 * An abstract future that passes listener registration through to whatever ListenableFuture the
 * subclass returns from delegate(). Because addListener is final, every listener reaches that
 * delegate with its executor unchanged.
 */
package app;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class DelegatingListenableFuture extends DelegatingFuture implements ListenableFuture {
    protected DelegatingListenableFuture() {}

    protected abstract ListenableFuture delegate();

    @Override
    public final void addListener(Runnable listener, Executor exec) {
        delegate().addListener(listener, exec);
    }

    @Override
    protected Future delegateFuture() {
        throw null;
    }
}
