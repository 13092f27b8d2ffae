/*
 * Builds a JvmStatic for dependency injection from four dependencies, each supplied by its own
 * provider. create keeps the providers, get hands off to build, and build fetches one value from
 * each provider in field order and passes them to newInstance, which calls the constructor. The
 * static counters are shared by all instances of this factory and are reduced modulo 128 each
 * time, so they stay in 0..127.
 */
package app;

public final class JvmStaticFactory implements dagger.internal.Factory {
    // Obfuscation counters, updated on every call and read only by opaque branches.
    private static int state;
    private static int seed = 1;
    private final javax.inject.Provider<SearchManager> searchManagerProvider;
    private final javax.inject.Provider<SearchConfig> searchConfigProvider;
    private final javax.inject.Provider<BuildInfo> buildInfoProvider;
    private final javax.inject.Provider<SearchWidget> searchWidgetProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int before = seed + 105;
        state = before % 128;
        if (before % 2 != 0) {
            build();
            ((Object) null).hashCode();
            throw null;
        }
        return build();
    }

    /**
     * The providers are only stored here, and none is queried until build runs.
     */
    public JvmStaticFactory(javax.inject.Provider<SearchManager> provider, javax.inject.Provider<SearchConfig> provider2, javax.inject.Provider<BuildInfo> provider3, javax.inject.Provider<SearchWidget> provider4) {
        this.searchManagerProvider = provider;
        this.searchConfigProvider = provider2;
        this.buildInfoProvider = provider3;
        this.searchWidgetProvider = provider4;
    }

    public JvmStatic build() {
        int i = 2 % 2;
        int before = state + 25;
        seed = before % 128;
        int beforeParity = before % 2;
        // The arguments are evaluated left to right, so the search manager, config, build info and
        // widget providers are asked in that order. If any one of them throws, no instance is
        // built.
        JvmStatic instance = newInstance(this.searchManagerProvider.get(), this.searchConfigProvider.get(), this.buildInfoProvider.get(), this.searchWidgetProvider.get());
        int after = state + 43;
        seed = after % 128;
        int afterParity = after % 2;
        return instance;
    }

    public static JvmStaticFactory create(javax.inject.Provider<SearchManager> provider, javax.inject.Provider<SearchConfig> provider2, javax.inject.Provider<BuildInfo> provider3, javax.inject.Provider<SearchWidget> provider4) {
        int i = 2 % 2;
        JvmStaticFactory factory = new JvmStaticFactory(provider, provider2, provider3, provider4);
        // Example from the start values: state is 0, so after is 43 and seed becomes 43 % 128 =
        // 43.
        int after = state + 43;
        seed = after % 128;
        int afterParity = after % 2;
        return factory;
    }

    public static JvmStatic newInstance(SearchManager searchManager, SearchConfig searchConfig, BuildInfo buildInfo, SearchWidget searchWidget) {
        int i = 2 % 2;
        // newInstance is static and uses no provider, so callers that already hold the four
        // dependencies can build without a factory.
        JvmStatic instance = new JvmStatic(searchManager, searchConfig, buildInfo, searchWidget);
        int after = state + 47;
        seed = after % 128;
        int afterParity = after % 2;
        return instance;
    }
}
