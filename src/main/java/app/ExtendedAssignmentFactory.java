/*
 * Builds ExtendedAssignment instances from four injected providers. get delegates to
 * createAssignment, which takes one value from each provider and passes them to the static
 * newAssignment, which calls the constructor. The static create method wraps the providers in a
 * new factory. Every method also updates the shared static counters branchState and branchSeed,
 * each kept modulo 128, and the parity of the new value decides which branch runs.
 */
package app;

public final class ExtendedAssignmentFactory implements Factory {
    // Counters feeding the opaque branch checks below.
    private static int branchState;
    private static int branchSeed = 1;
    private final javax.inject.Provider<Config> configProvider;
    private final javax.inject.Provider<Clock> clockProvider;
    private final javax.inject.Provider<Cache> cacheProvider;
    private final javax.inject.Provider<Logger> loggerProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // On a first call from the initial state, next is 123, so branchSeed becomes 123 and
        // parity is odd. createAssignment then sets branchState to 78, newAssignment sets
        // branchSeed to 35, and the later check in createAssignment sees 106, so the assignment is
        // returned.
        int next = branchState + 123;
        branchSeed = next % 128;
        int parity = next % 2;
        ExtendedAssignment assignment = createAssignment();
        if (parity == 0) {
            int trap = 5 / 0;
        }
        return assignment;
    }

    public ExtendedAssignmentFactory(javax.inject.Provider<Config> configProvider, javax.inject.Provider<Clock> clockProvider,
            javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<Logger> loggerProvider) {
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
    }

    public ExtendedAssignment createAssignment() {
        int zero = 2 % 2;
        int next = branchSeed + 83;
        branchState = next % 128;
        int parity = next % 2;
        // Each of the four providers is asked once per call, in the order config, clock, cache,
        // logger, and the results go straight to newAssignment.
        ExtendedAssignment assignment = newAssignment(this.configProvider.get(), this.clockProvider.get(),
                this.cacheProvider.get(), this.loggerProvider.get());
        int after = branchSeed + 71;
        branchState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return assignment;
    }

    public static ExtendedAssignmentFactory create(javax.inject.Provider<Config> configProvider,
            javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<Cache> cacheProvider,
            javax.inject.Provider<Logger> loggerProvider) {
        int zero = 2 % 2;
        ExtendedAssignmentFactory factory = new ExtendedAssignmentFactory(configProvider, clockProvider,
                cacheProvider, loggerProvider);
        int next = branchSeed + 87;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static ExtendedAssignment newAssignment(Config config, Clock clock, Cache cache, Logger logger) {
        int zero = 2 % 2;
        ExtendedAssignment assignment = new ExtendedAssignment(config, clock, cache, logger);
        int next = branchState + 85;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return assignment;
    }
}
