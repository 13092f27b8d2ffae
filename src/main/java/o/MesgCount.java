/*
 * Forwards to one ListenableFuture: every delegate accessor that ForwardingFutureBase asks for
 * returns the same wrapped future, so each form of delegation reaches one object.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

public class MesgCount extends ForwardingFutureBase {
    private final ListenableFuture future;

    @Override
    protected final ListenableFuture listenableDelegate() {
        return this.future;
    }

    @Override
    protected final Future futureDelegate() {
        return this.future;
    }

    @Override
    protected final Object delegate() {
        return this.future;
    }

    protected MesgCount(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }
}
