/*
 * Produces TripFareRepository for the Dagger graph from a fare client provider and a scheduler
 * service provider. get calls buildRepository, which reads both providers and passes them to
 * newRepository, a plain constructor wrapper; create builds the factory. Static counters shared by
 * all instances decide whether buildRepository and create throw. create is the only method that
 * writes flowState, so flowState stays fixed along the get path.
 */
package app;

import javax.inject.Provider;

public final class TripFareRepositoryFactory implements dagger.internal.Factory {
    // Branch state, updated on every call; some values make a call fail on purpose.
    private static int flowState;
    /**
     * From the initial values, get sets flowCounter to 33, 101, 73, 23 and finally 33 again, while
     * flowState stays at 0.
     */
    private static int flowCounter = 1;
    private final Provider<FareClient> fareClientProvider;
    private final Provider<CircuitTripsSchedulerService> schedulerServiceProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 33;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        TripFareRepository repository = buildRepository();
        int i3 = flowState + 33;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return repository;
    }

    public TripFareRepositoryFactory(Provider<FareClient> fareClientProvider, Provider<CircuitTripsSchedulerService> schedulerServiceProvider) {
        this.fareClientProvider = fareClientProvider;
        this.schedulerServiceProvider = schedulerServiceProvider;
    }

    public TripFareRepository buildRepository() {
        int i = 2 % 2;
        int i1 = flowState + 101;
        flowCounter = i1 % 128;
        // True when flowState is odd. Both providers are still read and a repository is built
        // before throw null raises NullPointerException, so provider side effects happen on this
        // path too.
        if (i1 % 2 == 0) {
            newRepository(this.fareClientProvider.get(), this.schedulerServiceProvider.get());
            throw null;
        }
        TripFareRepository repository = newRepository(this.fareClientProvider.get(), this.schedulerServiceProvider.get());
        int i2 = flowState + 23;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return repository;
    }

    public static TripFareRepositoryFactory create(Provider<FareClient> fareClientProvider, Provider<CircuitTripsSchedulerService> schedulerServiceProvider) {
        int i = 2 % 2;
        TripFareRepositoryFactory factory = new TripFareRepositoryFactory(fareClientProvider, schedulerServiceProvider);
        int i1 = flowCounter + 101;
        flowState = i1 % 128;
        // An odd i1 means flowCounter was even; 14 / 0 then raises ArithmeticException and the new
        // factory is dropped. With flowCounter 1, i1 is 102 and flowState becomes 102.
        if (i1 % 2 != 0) {
            int i2 = 14 / 0;
        }
        return factory;
    }

    /**
     * Constructs the repository and sets flowCounter from flowState + 73, leaving flowState
     * unchanged.
     */
    public static TripFareRepository newRepository(FareClient fareClient, CircuitTripsSchedulerService circuitTripsSchedulerService) {
        int i = 2 % 2;
        TripFareRepository repository = new TripFareRepository(fareClient, circuitTripsSchedulerService);
        int i1 = flowState + 73;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return repository;
    }
}
