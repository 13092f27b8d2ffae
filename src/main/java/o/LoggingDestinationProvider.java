/*
 * Dagger factory that builds LoggingDestination objects. get() goes through createDestination,
 * which pulls one value from each injected provider and passes them to the static create.
 * newInstance and create also work without an instance. Two static counters are rewritten on each
 * call, and their parity picks each method's path.
 */
package o;

public final class LoggingDestinationProvider implements dagger.internal.Factory {
    /**
     * Starts odd and is only ever set to the other counter plus an odd constant, mod 128, so it
     * stays odd.
     */
    private static int branchSeed = 1;
    /**
     * Starts even and is only set to branchSeed plus an odd constant, mod 128, so it stays even;
     * this keeps every parity test below on its returning path.
     */
    private static int branchState = 0;
    private final javax.inject.Provider<CircularRevealFrameLayout> appScopeProvider;
    private final javax.inject.Provider<LoggingProto> customParamsConfProvider;
    private final javax.inject.Provider<DebugModPreference> debugModPreferenceProvider;

    @Override
    public final Object get() {
        int zero = 2 % 2;
        // From the start values, 1 + 25 = 26 is even, so createDestination's result is returned.
        int i = branchSeed + 25;
        branchState = i % 128;
        if (i % 2 == 0) {
            return createDestination();
        }
        createDestination();
        throw null;
    }

    public LoggingDestinationProvider(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<LoggingProto> provider2, javax.inject.Provider<DebugModPreference> provider3) {
        this.appScopeProvider = provider;
        this.customParamsConfProvider = provider2;
        this.debugModPreferenceProvider = provider3;
    }

    public LoggingDestination createDestination() {
        int zero = 2 % 2;
        int i = branchSeed + 11;
        branchState = i % 128;
        int parity = i % 2;
        // Asks each provider once per call, in constructor order, and always builds a new
        // destination.
        LoggingDestination create = create(this.appScopeProvider.get(), this.customParamsConfProvider.get(), this.debugModPreferenceProvider.get());
        // With branchSeed 1, branchState is 12 here, so 12 + 7 = 19 is odd and the destination is
        // returned.
        int i2 = branchState + 7;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return create;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static LoggingDestinationProvider newInstance(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<LoggingProto> provider2, javax.inject.Provider<DebugModPreference> provider3) {
        int zero = 2 % 2;
        LoggingDestinationProvider loggingDestinationProvider = new LoggingDestinationProvider(provider, provider2, provider3);
        int i = branchSeed + 61;
        branchState = i % 128;
        if (i % 2 == 0) {
            return loggingDestinationProvider;
        }
        int i2 = 77 / 0;
        return loggingDestinationProvider;
    }

    /**
     * Builds a destination straight from the given values, with no providers involved.
     */
    public static LoggingDestination create(CircularRevealFrameLayout circularRevealFrameLayout, LoggingProto loggingProto, DebugModPreference debugModPreference) {
        int zero = 2 % 2;
        LoggingDestination loggingDestination = new LoggingDestination(circularRevealFrameLayout, loggingProto, debugModPreference);
        int i = branchState + 99;
        branchSeed = i % 128;
        int parity = i % 2;
        return loggingDestination;
    }
}
