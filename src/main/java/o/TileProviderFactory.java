/*
 * Builds TileSource objects for dependency injection from an injected provider of
 * LazyValue<TileSourceInput>. get() delegates to createTileProvider(), which pulls one LazyValue
 * from the stored provider on each call. It passes that value to createProvider(), which wraps it
 * in a new TileSource. createFactory() and the constructor only store the provider, so the
 * provider is not asked for anything until get() runs.
 */
package o;

import javax.inject.Provider;

public final class TileProviderFactory implements dagger.internal.Factory {
    // Control-flow counters; their values are never used for results.
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * This provider is asked once per createTileProvider() call, and its LazyValue goes straight
     * into the TileSource.
     */
    private final Provider<LazyValue<TileSourceInput>> elapsedProvider;

    public TileProviderFactory(Provider<LazyValue<TileSourceInput>> provider) {
        this.elapsedProvider = provider;
    }

    public static TileProviderFactory createFactory(Provider<LazyValue<TileSourceInput>> provider) {
        int i = 2 % 2;
        TileProviderFactory tileProviderFactory = new TileProviderFactory(provider);
        int i1 = branchState + 83;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return tileProviderFactory;
    }

    public static TileSource createProvider(LazyValue<TileSourceInput> lazyValue) {
        int i = 2 % 2;
        // TileSource receives the LazyValue itself, not its contents, so any reading of
        // TileSourceInput is left to TileSource.
        TileSource tileSource = new TileSource(lazyValue);
        int i1 = branchCounter + 65;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return tileSource;
    }

    public TileSource createTileProvider() {
        int i = 2 % 2;
        int i1 = branchState + 113;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        // Because the provider is asked on every call, two get() calls can give TileSources
        // holding different LazyValues.
        TileSource createProvider = createProvider(this.elapsedProvider.get());
        int i3 = branchState + 17;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 48 / 0;
        }
        return createProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchCounter + 65;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        TileSource tileSource = createTileProvider();
        int i3 = branchCounter + 23;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return tileSource;
    }
}
