/*
 * Makes a Future whose every operation is forwarded to the Future returned by delegate(), so a
 * subclass supplies only delegate. Among the forwarding methods, cancel alone is not final, so it
 * is the one a subclass may override. Both get overloads, isCancelled and isDone always answer
 * straight from the delegate. delegate() is called anew for each operation, so a subclass that
 * returns different Futures over time changes where calls go.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture extends UserActivityFeedItemsEpoxyControllerExternalSyntheticLambda8 implements Future {
    @Override // java.util.concurrent.Future
    public boolean cancel(boolean z) {
        return delegate().cancel(z);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate().get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return delegate().isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return delegate().isDone();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().get(j, timeUnit);
    }

    protected ForwardingFuture() {
    }

    @Override
    protected Object BuiltInFictitiousFunctionClassFactory() {
        throw null;
    }

    protected abstract Future delegate();
}
