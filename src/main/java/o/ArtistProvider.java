/*
 * Builds IntervalConverters from three injected providers. createConverters pulls one
 * ExpansionSource, one DependencyList and one BatteryLevelSource, in that order, and passes them
 * to the static newConverters, which calls the constructor. get goes through createConverters, so
 * each call asks every provider again and returns a new object.
 */
package o;

public final class ArtistProvider implements Factory {
    private final javax.inject.Provider<ExpansionSource> expandProvider;
    private final javax.inject.Provider<DependencyList> dependencyListProvider;
    private final javax.inject.Provider<BatteryLevelSource> batteryLevelProvider;

    public ArtistProvider(javax.inject.Provider<ExpansionSource> provider, javax.inject.Provider<DependencyList> provider2, javax.inject.Provider<BatteryLevelSource> provider3) {
        this.expandProvider = provider;
        this.dependencyListProvider = provider2;
        this.batteryLevelProvider = provider3;
    }

    public IntervalConverters createConverters() {
        // The three values are fetched when this runs, not at construction, so each provider's
        // current value is used.
        return newConverters(this.expandProvider.get(), this.dependencyListProvider.get(), this.batteryLevelProvider.get());
    }

    public static ArtistProvider of(javax.inject.Provider<ExpansionSource> provider, javax.inject.Provider<DependencyList> provider2, javax.inject.Provider<BatteryLevelSource> provider3) {
        return new ArtistProvider(provider, provider2, provider3);
    }

    public static IntervalConverters newConverters(ExpansionSource expansion, DependencyList dependencyList, BatteryLevelSource batteryLevel) {
        return new IntervalConverters(expansion, dependencyList, batteryLevel);
    }

    @Override
    public Object get() {
        return createConverters();
    }
}
