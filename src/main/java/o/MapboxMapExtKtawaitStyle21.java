/*
 * Schedules work and relays outcomes. Given a deserializer, it queues a minByOrThrow_U task on the
 * executor. Success values, failures and the no-argument accessgetALLcp signal go straight to the
 * delegate.
 */
package o;

import java.util.concurrent.Executor;

final class MapboxMapExtKtawaitStyle21<TResult, TContinuationResult> implements ClickableRecyclerView<TContinuationResult>, HttpDataSourceInvalidResponseCodeException, dispatchOnScrolled, KMutableProperty {
    private final Executor executor;
    private final notifyViewAppeared notifier;
    private final decodePackedVarint64List delegate;

    @Override
    public final void BuiltInFictitiousFunctionClassFactory(findTreeNodeDeserializer deserializer) {
        // The task runs wherever the executor decides, not necessarily on the calling thread, and
        // receives this listener together with the deserializer.
        this.executor.execute(new minByOrThrow_U(this, deserializer));
    }

    @Override
    public final void accessgetALLcp() {
        this.delegate.BuiltInFictitiousFunctionClassFactory();
    }

    @Override
    public final void onFailure(Exception e) {
        this.delegate.ProtoBufTypeBuilder(e);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        // Results and exceptions both reach the delegate through methods named
        // ProtoBufTypeBuilder, so the argument type selects which one runs.
        this.delegate.ProtoBufTypeBuilder(result);
    }

    @Override
    public final void setIconSize() {
        // This listener does not support setIconSize; every call throws.
        throw new UnsupportedOperationException();
    }

    /**
     * These static accessors let package classes read the private delegate and notifier from a
     * listener reference.
     */
    static decodePackedVarint64List setIconSize(MapboxMapExtKtawaitStyle21 listener) {
        return listener.delegate;
    }

    static notifyViewAppeared ProtoBufTypeBuilder(MapboxMapExtKtawaitStyle21 listener) {
        return listener.notifier;
    }

    public MapboxMapExtKtawaitStyle21(Executor executor, notifyViewAppeared notifier, decodePackedVarint64List delegate) {
        this.executor = executor;
        this.notifier = notifier;
        this.delegate = delegate;
    }
}
