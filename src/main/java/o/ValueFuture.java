/*
 * Settable future that can only be obtained through create, because the constructor is private.
 * set, setException and setFuture are exposed as public overrides that do nothing but call the
 * ValueFutureBase versions and return their boolean results.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

public final class ValueFuture<V> extends ValueFutureBase<V> {
    public static <V> ValueFuture<V> create() {
        return new ValueFuture<>();
    }

    @Override // o.ValueFutureBase
    public boolean set(V v) {
        return super.set(v);
    }

    @Override // o.ValueFutureBase
    public boolean setException(Throwable th) {
        return super.setException(th);
    }

    @Override // o.ValueFutureBase
    public boolean setFuture(ListenableFuture<? extends V> listenableFuture) {
        return super.setFuture(listenableFuture);
    }

    private ValueFuture() {
    }
}
