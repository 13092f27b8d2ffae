/*
 * A factory that turns four injected providers into a `ThreadUtil`. Each `get` or `create` call
 * pulls one value from every provider and builds a new `ThreadUtil`, so the factory itself holds
 * no instance. The static `newThreadUtil` builds the same object from values the caller already
 * has, and `createFactory` is the static way to build the factory from its providers.
 */
package o;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class TileList implements invalidateFullSpansAfter {
    private final Provider<Executor> executorProvider;
    private final Provider<getItemAt> atProvider;
    private final Provider<getAtIndex> indexProvider;
    private final Provider<ViewTypeStorage$SharedIdRangeViewTypeStorage> storageProvider;

    public TileList(Provider<Executor> provider, Provider<getItemAt> provider2, Provider<getAtIndex> provider3, Provider<ViewTypeStorage$SharedIdRangeViewTypeStorage> provider4) {
        this.executorProvider = provider;
        this.atProvider = provider2;
        this.indexProvider = provider3;
        this.storageProvider = provider4;
    }

    public ThreadUtil create() {
        // Reads the four providers in constructor order (executor, item getter, index getter,
        // storage) and returns a new object on every call.
        return newThreadUtil(this.executorProvider.get(), this.atProvider.get(), this.indexProvider.get(), this.storageProvider.get());
    }

    public static TileList createFactory(Provider<Executor> provider, Provider<getItemAt> provider2, Provider<getAtIndex> provider3, Provider<ViewTypeStorage$SharedIdRangeViewTypeStorage> provider4) {
        return new TileList(provider, provider2, provider3, provider4);
    }

    public static ThreadUtil newThreadUtil(Executor executor, getItemAt itemGetter, getAtIndex indexGetter, ViewTypeStorage$SharedIdRangeViewTypeStorage storage) {
        // Arguments are passed through unchanged, and the constructor receives them in the same
        // order.
        return new ThreadUtil(executor, itemGetter, indexGetter, storage);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return create();
    }
}
