/*
 * Supplies an OptimizelyConfigManager through Dagger's Factory contract: get calls buildManager,
 * which fetches a ConfigManagerDependency from the injected provider and hands it to
 * createManager. createBiMap builds the factory around a provider. Every method updates the two
 * shared static counters, keeping sums modulo 128, and buildManager and createBiMap choose their
 * path by a counter's parity.
 */
package o;

public final class MapsFilteredEntryBiMap implements dagger.internal.Factory {
    // Counters whose parity decides the branches taken in the methods below.
    private static int branchIndex = 0;
    private static int branchSeed = 1;
    /**
     * Read on each buildManager call, so each manager is built from whatever dependency the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<ConfigManagerDependency> dependencyProvider;

    public MapsFilteredEntryBiMap(javax.inject.Provider<ConfigManagerDependency> provider) {
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Starting from branchIndex 0, i2 is 87, and branchSeed becomes 87 because 87 % 128 is 87.
        int i2 = branchIndex + 87;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        OptimizelyConfigManager manager = buildManager();
        int i4 = branchSeed + 101;
        branchIndex = i4 % 128;
        int i5 = i4 % 2;
        return manager;
    }

    public OptimizelyConfigManager buildManager() {
        int i = 2 % 2;
        int i2 = branchSeed + 37;
        branchIndex = i2 % 128;
        if (i2 % 2 != 0) {
            createManager(this.dependencyProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Reached when branchSeed + 37 is even; for example, the starting branchSeed of 1 gives
        // 38.
        return createManager(this.dependencyProvider.get());
    }

    public static MapsFilteredEntryBiMap createBiMap(javax.inject.Provider<ConfigManagerDependency> provider) {
        int i = 2 % 2;
        MapsFilteredEntryBiMap mapsFilteredEntryBiMap = new MapsFilteredEntryBiMap(provider);
        int i2 = branchIndex + 83;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return mapsFilteredEntryBiMap;
    }

    public static OptimizelyConfigManager createManager(ConfigManagerDependency dependency) {
        int i = 2 % 2;
        // The dependency is passed straight to the constructor, and the counter update that
        // follows does not change the returned object.
        OptimizelyConfigManager optimizelyConfigManager = new OptimizelyConfigManager(dependency);
        int i2 = branchIndex + 73;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return optimizelyConfigManager;
    }
}
