/*
 * Builds VisualSearchCoordinator objects from four injected providers: repository, result mapper,
 * event tracker and navigator. get() calls createCoordinator(), which takes one value from each
 * provider in that order. It passes them to the static createCoordinator overload, the only place
 * the coordinator is constructed. Each method adds a constant to one of the static counters stateA
 * and stateB, shared by all instances, and stores the sum mod 128 in the other.
 */
package app;

public final class VisualSearchCoordinatorFactory implements BindingFactory {
    private final javax.inject.Provider<VisualSearchRepository> repositoryProvider;
    private final javax.inject.Provider<VisualSearchResultMapper> mapperProvider;
    private final javax.inject.Provider<VisualSearchEventTracker> trackerProvider;
    private final javax.inject.Provider<VisualSearchNavigator> navigatorProvider;
    // Counters that drive the opaque branch conditions below.
    private static int stateA;
    private static int stateB = 1;

    public VisualSearchCoordinatorFactory(javax.inject.Provider<VisualSearchRepository> provider, javax.inject.Provider<VisualSearchResultMapper> provider2, javax.inject.Provider<VisualSearchEventTracker> provider3, javax.inject.Provider<VisualSearchNavigator> provider4) {
        repositoryProvider = provider;
        mapperProvider = provider2;
        trackerProvider = provider3;
        navigatorProvider = provider4;
    }

    /**
     * Both writes go to stateA, so the second replaces the first. With stateB at 1, stateA becomes
     * 58 and then 38. The same coordinator is returned on either branch.
     */
    public VisualSearchCoordinator createCoordinator() {
        int guard = 2 % 2;
        int next = stateB + 57;
        stateA = next % 128;
        int parity = next % 2;
        VisualSearchCoordinator coordinator = createCoordinator(repositoryProvider.get(), mapperProvider.get(), trackerProvider.get(), navigatorProvider.get());
        int next2 = stateB + 37;
        stateA = next2 % 128;
        if (next2 % 2 == 0) {
            return coordinator;
        }
        return coordinator;
    }

    /**
     * With stateA at its initial 0, next is 115, which is odd, so stateB becomes 115 and the new
     * factory is returned.
     */
    public static VisualSearchCoordinatorFactory create(javax.inject.Provider<VisualSearchRepository> provider, javax.inject.Provider<VisualSearchResultMapper> provider2, javax.inject.Provider<VisualSearchEventTracker> provider3, javax.inject.Provider<VisualSearchNavigator> provider4) {
        int guard = 2 % 2;
        VisualSearchCoordinatorFactory factory = new VisualSearchCoordinatorFactory(provider, provider2, provider3, provider4);
        int next = stateA + 115;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Can be called directly when all four dependencies are already resolved. It sets stateA to
     * (stateB + 33) mod 128 and returns the coordinator on either branch.
     */
    public static VisualSearchCoordinator createCoordinator(VisualSearchRepository repository, VisualSearchResultMapper mapper, VisualSearchEventTracker visualSearchEventTracker, VisualSearchNavigator navigator) {
        int guard = 2 % 2;
        VisualSearchCoordinator coordinator = new VisualSearchCoordinator(repository, mapper, visualSearchEventTracker, navigator);
        int next = stateB + 33;
        stateA = next % 128;
        if (next % 2 != 0) {
            return coordinator;
        }
        return coordinator;
    }

    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = stateB + 51;
        stateA = next % 128;
        int parity = next % 2;
        VisualSearchCoordinator coordinator = createCoordinator();
        int next2 = stateB + 103;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return coordinator;
    }
}
