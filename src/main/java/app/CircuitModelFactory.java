/*
 * Builds CircuitModel instances for the Dagger graph from eleven injected providers. create wraps
 * the providers in a factory, and get calls buildCircuitModel, which pulls one value from each
 * provider and hands them to newCircuitModel, the plain constructor call. Every method except the
 * constructor also updates the two static counters, which all instances share, and
 * buildCircuitModel throws or returns depending on their parity. Each update adds an odd number
 * before taking the remainder by 128, so each update flips parity, and whether a call fails
 * depends on the order of earlier calls across all instances.
 */
package app;

import javax.inject.Provider;

public final class CircuitModelFactory implements dagger.internal.Factory {
    // Branch state, updated on every call; some values make a call fail on purpose.
    private static int flowState;
    /**
     * On one thread, starting from these values, calls in any order keep flowState even and
     * flowCounter odd. For example, get sets flowState from odd plus 101 or 71, which is even, and
     * create and newCircuitModel set flowCounter from even plus 95 or 113, which is odd. This
     * holds only while every added constant stays odd.
     */
    private static int flowCounter = 1;
    /**
     * The providers are stored rather than their values, so each buildCircuitModel call invokes
     * get() on all eleven again.
     */
    private final Provider<RouteRepository> routeRepositoryProvider;
    private final Provider<CompletionRepository> completionRepositoryProvider;
    private final Provider<TrackRepository> trackRepositoryProvider;
    private final Provider<ProgressUtils> progressUtilsProvider;
    private final Provider<CircuitStateRepository> circuitStateRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<LocalStore> localStoreProvider;
    private final Provider<StringProvider> stringsProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<ValueHolder<AbsoluteTime>> absoluteTimeProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 101;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        CircuitModel model = buildCircuitModel();
        // Traced from flowCounter 1: the build leaves flowCounter at 25, so flowState ends at 78,
        // even again for the next call.
        int i3 = flowCounter + 53;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return model;
    }

    public CircuitModelFactory(Provider<RouteRepository> routeRepositoryProvider, Provider<CompletionRepository> completionRepositoryProvider, Provider<TrackRepository> trackRepositoryProvider, Provider<ProgressUtils> progressUtilsProvider, Provider<CircuitStateRepository> circuitStateRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<LocalStore> localStoreProvider, Provider<StringProvider> stringsProvider, Provider<ResourceProvider> resourcesProvider, Provider<ValueHolder<AbsoluteTime>> absoluteTimeProvider) {
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.completionRepositoryProvider = completionRepositoryProvider;
        this.trackRepositoryProvider = trackRepositoryProvider;
        this.progressUtilsProvider = progressUtilsProvider;
        this.circuitStateRepositoryProvider = circuitStateRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.localStoreProvider = localStoreProvider;
        this.stringsProvider = stringsProvider;
        this.resourcesProvider = resourcesProvider;
        this.absoluteTimeProvider = absoluteTimeProvider;
    }

    /**
     * Sets flowState from flowCounter and reads the eleven providers in the parameter order
     * newCircuitModel expects. It then tests flowState + 81, after the model is fully built.
     */
    public CircuitModel buildCircuitModel() {
        int i = 2 % 2;
        int i1 = flowCounter + 71;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        CircuitModel model = newCircuitModel(this.routeRepositoryProvider.get(), this.completionRepositoryProvider.get(), this.trackRepositoryProvider.get(), this.progressUtilsProvider.get(), this.circuitStateRepositoryProvider.get(), this.userRepositoryProvider.get(), this.localDataSourceProvider.get(), this.localStoreProvider.get(), this.stringsProvider.get(), this.resourcesProvider.get(), this.absoluteTimeProvider.get());
        int i3 = flowState + 81;
        flowCounter = i3 % 128;
        // The test is true exactly when flowState is odd, that is, when flowCounter was even on
        // entry; 72 / 0 then raises ArithmeticException. With flowCounter 1, flowState is 72 and
        // i3 is 153, so the model is returned. With flowCounter 2, flowState is 73 and i3 is 154,
        // so the call throws.
        if (i3 % 2 == 0) {
            int i4 = 72 / 0;
        }
        return model;
    }

    /**
     * Builds the factory, then sets flowCounter from flowState + 95. Nothing in this method
     * throws.
     */
    public static CircuitModelFactory create(Provider<RouteRepository> routeRepositoryProvider, Provider<CompletionRepository> completionRepositoryProvider, Provider<TrackRepository> trackRepositoryProvider, Provider<ProgressUtils> progressUtilsProvider, Provider<CircuitStateRepository> circuitStateRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<LocalStore> localStoreProvider, Provider<StringProvider> stringsProvider, Provider<ResourceProvider> resourcesProvider, Provider<ValueHolder<AbsoluteTime>> absoluteTimeProvider) {
        int i = 2 % 2;
        CircuitModelFactory factory = new CircuitModelFactory(routeRepositoryProvider, completionRepositoryProvider, trackRepositoryProvider, progressUtilsProvider, circuitStateRepositoryProvider, userRepositoryProvider, localDataSourceProvider, localStoreProvider, stringsProvider, resourcesProvider, absoluteTimeProvider);
        int i1 = flowState + 95;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Passes the values straight to the CircuitModel constructor in the same order, then sets
     * flowCounter from flowState + 113. flowState is left unchanged, so buildCircuitModel's later
     * test still sees the value it set.
     */
    public static CircuitModel newCircuitModel(RouteRepository routeRepository, CompletionRepository completionRepository, TrackRepository trackRepository, ProgressUtils progressUtils, CircuitStateRepository circuitStateRepository, UserRepository userRepository, LocalDataSource localDataSource, LocalStore localStore, StringProvider strings, ResourceProvider resources, ValueHolder<AbsoluteTime> absoluteTime) {
        int i = 2 % 2;
        CircuitModel model = new CircuitModel(routeRepository, completionRepository, trackRepository, progressUtils, circuitStateRepository, userRepository, localDataSource, localStore, strings, resources, absoluteTime);
        int i1 = flowState + 113;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return model;
    }
}
