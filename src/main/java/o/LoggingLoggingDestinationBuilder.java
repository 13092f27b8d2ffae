/*
 * Dagger factory that wraps the DependencySource provider itself in a new SourceBackedProvider;
 * get calls provideInstance, which calls newInstance. The provider object is handed over rather
 * than a value taken from it, so no DependencySource is requested while building. All methods
 * share two static counters whose parity selects the return path.
 */
package o;

public final class LoggingLoggingDestinationBuilder implements dagger.internal.Factory {
    // Counters driving the obfuscated control-flow checks.
    private static int flowSeed = 1;
    private static int flowState = 0;
    private final javax.inject.Provider<DependencySource> sourceProvider;

    @Override
    public Object get() {
        // Each flowSeed write adds an odd number to flowState, and each flowState write adds an
        // odd number to flowSeed; starting at 0 and 1, flowState stays even and flowSeed odd on
        // one thread. First call: i = 1; provideInstance sets flowSeed = 115; newInstance sets
        // flowState = 0; then i2 = 134 % 128 = 6, so the provider is returned.
        int i = (flowState + 1) % 128;
        flowSeed = i;
        if (i % 2 == 0) {
            provideInstance();
            throw null;
        }
        SourceBackedProvider provider = provideInstance();
        int i2 = (flowSeed + 19) % 128;
        flowState = i2;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provider;
    }

    public SourceBackedProvider provideInstance() {
        int i = (flowState + 115) % 128;
        flowSeed = i;
        if (i % 2 == 0) {
            newInstance(this.sourceProvider);
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance(this.sourceProvider);
    }

    public LoggingLoggingDestinationBuilder(javax.inject.Provider<DependencySource> provider) {
        this.sourceProvider = provider;
    }

    public static LoggingLoggingDestinationBuilder create(javax.inject.Provider<DependencySource> provider) {
        LoggingLoggingDestinationBuilder loggingLoggingDestinationBuilder = new LoggingLoggingDestinationBuilder(provider);
        int i = (flowState + 13) % 128;
        flowSeed = i;
        int i2 = i % 2;
        return loggingLoggingDestinationBuilder;
    }

    public static SourceBackedProvider newInstance(javax.inject.Provider<DependencySource> provider) {
        SourceBackedProvider sourceBackedProvider = new SourceBackedProvider(provider);
        int i = (flowSeed + 13) % 128;
        flowState = i;
        if (i % 2 == 0) {
            return sourceBackedProvider;
        }
        throw null;
    }
}
