/*
 * Dependency-injection factory for AnimatorOverrides: the constructor or create stores five
 * providers, get returns what resolve produces, and resolve calls get() once on each provider and
 * passes the five values to the static newOverrides, which constructs the result. Every method
 * also updates guardSeed and guardState, which are static and so shared by all instances of this
 * factory.
 */
package app;

public final class AnimatorOptionsFactory implements BindingFactory {
    // parity counters for the guard checks in the methods below
    private static int guardSeed;
    private static int guardState = 1;
    /**
     * Dependencies are held as providers rather than values, so nothing is obtained until resolve
     * runs, and each resolve asks every provider again.
     */
    private final javax.inject.Provider<EntryUpdater> entryProvider;
    private final javax.inject.Provider<CheckedViewFactory> viewProvider;
    private final javax.inject.Provider<SettingsBridge> wsbiProvider;
    private final javax.inject.Provider<TabUnselectListener> unselectedProvider;
    private final javax.inject.Provider<AccessGate> accessProvider;

    public AnimatorOptionsFactory(javax.inject.Provider<EntryUpdater> entryProvider, javax.inject.Provider<CheckedViewFactory> viewProvider, javax.inject.Provider<SettingsBridge> wsbiProvider, javax.inject.Provider<TabUnselectListener> unselectedProvider, javax.inject.Provider<AccessGate> accessProvider) {
        this.entryProvider = entryProvider;
        this.viewProvider = viewProvider;
        this.wsbiProvider = wsbiProvider;
        this.unselectedProvider = unselectedProvider;
        this.accessProvider = accessProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = guardState + 81;
        guardSeed = next % 128;
        int parity = next % 2;
        AnimatorOverrides overrides = resolve();
        if (parity != 0) {
            int trap = 70 / 0;
        }
        return overrides;
    }

    public AnimatorOverrides resolve() {
        int zero = 2 % 2;
        int next = guardSeed + 7;
        guardState = next % 128;
        int parity = next % 2;
        // Java evaluates arguments left to right, so the providers are asked in the order entry,
        // view, wsbi, unselected, access; if one throws, the later ones are not asked and nothing
        // is constructed.
        AnimatorOverrides overrides = newOverrides(entryProvider.get(), viewProvider.get(), wsbiProvider.get(), unselectedProvider.get(), accessProvider.get());
        int after = guardSeed + 115;
        guardState = after % 128;
        int afterParity = after % 2;
        return overrides;
    }

    /**
     * Static counterpart to the constructor, taking the same five providers in the same order.
     */
    public static AnimatorOptionsFactory create(javax.inject.Provider<EntryUpdater> entryProvider, javax.inject.Provider<CheckedViewFactory> viewProvider, javax.inject.Provider<SettingsBridge> wsbiProvider, javax.inject.Provider<TabUnselectListener> unselectedProvider, javax.inject.Provider<AccessGate> accessProvider) {
        int zero = 2 % 2;
        AnimatorOptionsFactory factory = new AnimatorOptionsFactory(entryProvider, viewProvider, wsbiProvider, unselectedProvider, accessProvider);
        int next = guardState + 125;
        guardSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Static, so a caller that already holds the five dependencies can build the overrides without
     * a factory; the values reach the constructor unchanged.
     */
    public static AnimatorOverrides newOverrides(EntryUpdater entry, CheckedViewFactory view, SettingsBridge wsbi, TabUnselectListener unselected, AccessGate access) {
        int zero = 2 % 2;
        AnimatorOverrides overrides = new AnimatorOverrides(entry, view, wsbi, unselected, access);
        int next = guardState + 73;
        guardSeed = next % 128;
        int parity = next % 2;
        return overrides;
    }
}
