/*
 * Assembles an UnhandledKeyListener from six injected dependencies. get calls createListener,
 * which resolves each of the six provider fields once per call and passes the results to the
 * static newListener. create builds the factory from the same six providers. Static cursor and
 * mark counters are updated on each call and shared across all instances.
 */
package app;

public final class ListenerFactory implements DependencyProvider {
    /**
     * Each update sets one counter to the other plus a constant, modulo 128. For example, mark 100
     * plus 31 in create gives cursor 3.
     */
    private static int cursor;
    private static int mark = 1;
    /**
     * The constructor only stores these providers, so no dependency is looked up until
     * createListener runs.
     */
    private final javax.inject.Provider<TagAdapter> adapterProvider;
    private final javax.inject.Provider<StateHolder> stateProvider;
    private final javax.inject.Provider<CardDataSource> dataProvider;
    private final javax.inject.Provider<AsyncHandler> asyncProvider;
    private final javax.inject.Provider<WireTypeSource> typeProvider;
    private final javax.inject.Provider<MutableBoundSource> mutableProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = mark + 113;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            createListener();
            ((Object) null).hashCode();
            throw null;
        }
        return createListener();
    }

    public ListenerFactory(javax.inject.Provider<TagAdapter> adapterProvider, javax.inject.Provider<StateHolder> stateHolderProvider, javax.inject.Provider<CardDataSource> cardSourceProvider, javax.inject.Provider<AsyncHandler> asyncHandlerProvider, javax.inject.Provider<WireTypeSource> wireTypeSourceProvider, javax.inject.Provider<MutableBoundSource> mutableBoundSourceProvider) {
        this.adapterProvider = adapterProvider;
        this.stateProvider = stateHolderProvider;
        this.dataProvider = cardSourceProvider;
        this.asyncProvider = asyncHandlerProvider;
        this.typeProvider = wireTypeSourceProvider;
        this.mutableProvider = mutableBoundSourceProvider;
    }

    public UnhandledKeyListener createListener() {
        int i = 2 % 2;
        int i1 = cursor + 69;
        mark = i1 % 128;
        int i2 = i1 % 2;
        // The six get calls run left to right in constructor order. Every createListener call
        // fetches fresh values, so two listeners share a dependency only when its provider returns
        // the same instance.
        UnhandledKeyListener listener = newListener(this.adapterProvider.get(), this.stateProvider.get(), this.dataProvider.get(), this.asyncProvider.get(), this.typeProvider.get(), this.mutableProvider.get());
        int i3 = cursor + 101;
        mark = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    /**
     * Takes the same arguments as the constructor and adds only the counter update.
     */
    public static ListenerFactory create(javax.inject.Provider<TagAdapter> adapterProvider, javax.inject.Provider<StateHolder> stateHolderProvider, javax.inject.Provider<CardDataSource> cardSourceProvider, javax.inject.Provider<AsyncHandler> asyncHandlerProvider, javax.inject.Provider<WireTypeSource> wireTypeSourceProvider, javax.inject.Provider<MutableBoundSource> mutableBoundSourceProvider) {
        int i = 2 % 2;
        ListenerFactory listenerFactory = new ListenerFactory(adapterProvider, stateHolderProvider, cardSourceProvider, asyncHandlerProvider, wireTypeSourceProvider, mutableBoundSourceProvider);
        int i1 = mark + 31;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        return listenerFactory;
    }

    /**
     * Needs no factory instance and passes the six values straight through in
     * UnhandledKeyListener's constructor order.
     */
    public static UnhandledKeyListener newListener(TagAdapter tagAdapter, StateHolder stateHolder, CardDataSource cardDataSource, AsyncHandler asyncHandler, WireTypeSource wireTypeSource, MutableBoundSource mutableBoundSource) {
        int i = 2 % 2;
        UnhandledKeyListener unhandledKeyListener = new UnhandledKeyListener(tagAdapter, stateHolder, cardDataSource, asyncHandler, wireTypeSource, mutableBoundSource);
        int i1 = cursor + 91;
        mark = i1 % 128;
        int i2 = i1 % 2;
        return unhandledKeyListener;
    }
}
