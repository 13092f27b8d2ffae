/*
 * Dagger factory that builds an ExperimentBundle from an ExperimentStore, a ClockSource and an
 * ExperimentConfig, each pulled from its Provider. get() delegates to build(), which resolves all
 * three providers on every call and hands them to the static newInstance(), so each bundle it
 * returns is newly constructed. create() is the static way to make the factory itself. The methods
 * also advance the shared static counters, keeping them within 0 to 127 by taking the remainder
 * modulo 128.
 */
package o;

public final class ExperimentFactory implements dagger.internal.Factory
{
    // Rolling counters; their parity selects the branches below.
    private static int flowCounter = 1;
    private static int flowIndex;
    private final javax.inject.Provider<ExperimentConfig> config;
    private final javax.inject.Provider<ClockSource> clock;
    private final javax.inject.Provider<ExperimentStore> store;

    /**
     * Stores the providers without resolving them; nothing is fetched until build() runs.
     */
    public ExperimentFactory(javax.inject.Provider<ExperimentStore> experimentStoreProvider, javax.inject.Provider<ClockSource> clockSourceProvider, javax.inject.Provider<ExperimentConfig> experimentConfigProvider) {
        this.store = experimentStoreProvider;
        this.clock = clockSourceProvider;
        this.config = experimentConfigProvider;
    }

    @Override
    public Object get() {
        int ignored = 2 % 2;
        int step = flowIndex + 41;
        // Example: with flowIndex at its initial 0, step is 41 and flowCounter becomes 41; the
        // remainder keeps the counter below 128.
        flowCounter = step % 128;
        if (step % 2 == 0) {
            build();
            throw null;
        }
        return build();
    }

    public ExperimentBundle build() {
        int ignored = 2 % 2;
        int step = flowIndex + 79;
        flowCounter = step % 128;
        int parity = step % 2;
        ExperimentBundle bundle = newInstance(store.get(), clock.get(), config.get());
        int next = flowCounter + 77;
        flowIndex = next % 128;
        int nextParity = next % 2;
        return bundle;
    }

    public static ExperimentFactory create(javax.inject.Provider<ExperimentStore> experimentStoreProvider, javax.inject.Provider<ClockSource> clockSourceProvider, javax.inject.Provider<ExperimentConfig> experimentConfigProvider) {
        int ignored = 2 % 2;
        ExperimentFactory factory = new ExperimentFactory(experimentStoreProvider, clockSourceProvider, experimentConfigProvider);
        int step = flowCounter + 95;
        flowIndex = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static ExperimentBundle newInstance(ExperimentStore experimentStore, ClockSource clockSource, ExperimentConfig experimentConfig) {
        int ignored = 2 % 2;
        ExperimentBundle bundle = new ExperimentBundle(experimentStore, clockSource, experimentConfig);
        int step = flowCounter + 17;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return bundle;
    }
}
