/*
 * Builds Coordinator objects from six injected providers. Each get or getCoordinator call asks
 * every provider for a value and hands them to newInstance, which constructs a fresh Coordinator,
 * so nothing is cached between calls. The static create method wraps the constructor. newInstance
 * can also be called directly with ready values when no providers are at hand. get exposes the
 * same result through the untyped Factory interface.
 */
package app;

public final class CoordinatorFactory implements Factory {
    // Counters driving the opaque branch checks
    private static int flowState = 1;
    private static int flowIndex;
    /**
     * Providers are stored unresolved and read only inside getCoordinator, once per call.
     */
    private final javax.inject.Provider<CoordinatorInput> inputProvider;
    private final javax.inject.Provider<CoordinatorStore> storeProvider;
    private final javax.inject.Provider<CoordinatorClient> clientProvider;
    private final javax.inject.Provider<CoordinatorCodec> codecProvider;
    private final javax.inject.Provider<CoordinatorMonitor> monitorProvider;
    private final javax.inject.Provider<CoordinatorSettings> settingsProvider;

    /**
     * Each provider is stored as given; the six types all differ, so a misordered argument fails
     * to compile.
     */
    public CoordinatorFactory(javax.inject.Provider<CoordinatorInput> provider, javax.inject.Provider<CoordinatorStore> provider2, javax.inject.Provider<CoordinatorClient> provider3, javax.inject.Provider<CoordinatorCodec> provider4, javax.inject.Provider<CoordinatorMonitor> provider5, javax.inject.Provider<CoordinatorSettings> provider6) {
        this.inputProvider = provider;
        this.storeProvider = provider2;
        this.clientProvider = provider3;
        this.codecProvider = provider4;
        this.monitorProvider = provider5;
        this.settingsProvider = provider6;
    }

    public Coordinator getCoordinator() {
        int i = 2 % 2;
        int i1 = flowState + 103;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments left to right, so the providers are asked in the order input,
        // store, client, codec, monitor, settings; a provider with side effects sees that order on
        // every call.
        Coordinator coordinator = newInstance(this.inputProvider.get(), this.storeProvider.get(), this.clientProvider.get(), this.codecProvider.get(), this.monitorProvider.get(), this.settingsProvider.get());
        int i3 = flowState + 83;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 11 / 0;
        }
        return coordinator;
    }

    /**
     * Gives the same result as calling the constructor with the six providers in the same order.
     */
    public static CoordinatorFactory create(javax.inject.Provider<CoordinatorInput> provider, javax.inject.Provider<CoordinatorStore> provider2, javax.inject.Provider<CoordinatorClient> provider3, javax.inject.Provider<CoordinatorCodec> provider4, javax.inject.Provider<CoordinatorMonitor> provider5, javax.inject.Provider<CoordinatorSettings> provider6) {
        int i = 2 % 2;
        CoordinatorFactory factory = new CoordinatorFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i1 = flowState + 107;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Passes the six values straight to the Coordinator constructor without touching any provider.
     */
    public static Coordinator newInstance(CoordinatorInput input, CoordinatorStore store, CoordinatorClient client, CoordinatorCodec codec, CoordinatorMonitor monitor, CoordinatorSettings settings) {
        int i = 2 % 2;
        Coordinator coordinator = new Coordinator(input, store, client, codec, monitor, settings);
        int i1 = flowIndex + 87;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return coordinator;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowIndex + 87;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // Returns the same Coordinator as getCoordinator, typed as Object, so callers going
        // through Factory must cast.
        Coordinator coordinator = getCoordinator();
        int i3 = flowState + 83;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return coordinator;
    }
}
