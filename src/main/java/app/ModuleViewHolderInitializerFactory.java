/*
 * Dagger factory for ModuleViewHolderInitializer, which is built from one FontLoader. get() calls
 * create(), which takes the current loader from the provider and passes it to createCompat.
 * createCompat calls the constructor. newFactory wraps a provider in a new factory.
 */
package app;

public final class ModuleViewHolderInitializerFactory implements dagger.internal.Factory {
    private static int step = 0;
    private static int seed = 1;
    private final javax.inject.Provider<FontLoader> fontLoaderProvider;

    @Override
    public Object get() {
        int fontLoader = 2 % 2;
        int i = seed + 119;
        step = i % 128;
        int i2 = i % 2;
        ModuleViewHolderInitializer moduleViewHolderInitializer = create();
        int i3 = seed + 1;
        step = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 26 / 0;
        }
        return moduleViewHolderInitializer;
    }

    public ModuleViewHolderInitializerFactory(javax.inject.Provider<FontLoader> fontLoaderProvider) {
        this.fontLoaderProvider = fontLoaderProvider;
    }

    /**
     * A FontLoader is fetched from the provider on each call, so the same loader is reused only if
     * the provider scopes it.
     */
    public ModuleViewHolderInitializer create() {
        int fontLoader = 2 % 2;
        int i = seed + 117;
        step = i % 128;
        int i2 = i % 2;
        ModuleViewHolderInitializer moduleViewHolderInitializer = createCompat(this.fontLoaderProvider.get());
        int i3 = seed + 79;
        step = i3 % 128;
        int i4 = i3 % 2;
        return moduleViewHolderInitializer;
    }

    /**
     * Only stores the provider; no FontLoader is requested until get() or create() runs.
     */
    public static ModuleViewHolderInitializerFactory newFactory(javax.inject.Provider<FontLoader> fontLoaderProvider) {
        int fontLoader = 2 % 2;
        ModuleViewHolderInitializerFactory factory = new ModuleViewHolderInitializerFactory(fontLoaderProvider);
        int i = seed + 51;
        step = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Constructs the initializer directly from a loader already at hand, with no provider
     * involved.
     */
    public static ModuleViewHolderInitializer createCompat(FontLoader loader) {
        int fontLoader = 2 % 2;
        ModuleViewHolderInitializer moduleViewHolderInitializer = new ModuleViewHolderInitializer(loader);
        int i = seed + 61;
        step = i % 128;
        int i2 = i % 2;
        return moduleViewHolderInitializer;
    }
}
