/*
 * Builds ComposedService objects from two injected providers. Each build takes a fresh value from
 * both providers, source first and settings second. get() and buildComposedService() both end in
 * the static newComposedService(), which can also be called directly with values already in hand.
 * Every method reads one of the static counters stateA and stateB, adds a constant and stores the
 * sum mod 128 in the other, so all instances and threads share those two fields.
 */
package app;

public final class ComposedServiceFactory implements BindingFactory {
    private final javax.inject.Provider<ServiceSource> sourceProvider;
    private final javax.inject.Provider<ServiceSettings> settingsProvider;
    // Counters that drive the opaque branch conditions below.
    private static int stateA;
    private static int stateB = 1;

    public ComposedServiceFactory(javax.inject.Provider<ServiceSource> provider, javax.inject.Provider<ServiceSettings> provider2) {
        sourceProvider = provider;
        settingsProvider = provider2;
    }

    /**
     * Stores (stateA + 51) mod 128 into stateB, and the parity of the sum picks the path. With
     * stateA at its initial 0 the sum is 51, which is odd, so the method returns the service built
     * from freshly fetched providers.
     */
    public ComposedService buildComposedService() {
        int guard = 2 % 2;
        int next = stateA + 51;
        stateB = next % 128;
        if (next % 2 == 0) {
            newComposedService(sourceProvider.get(), settingsProvider.get());
            throw null;
        }
        return newComposedService(sourceProvider.get(), settingsProvider.get());
    }

    public static ComposedServiceFactory create(javax.inject.Provider<ServiceSource> provider, javax.inject.Provider<ServiceSettings> provider2) {
        int guard = 2 % 2;
        ComposedServiceFactory instance = new ComposedServiceFactory(provider, provider2);
        int next = stateA + 83;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    /**
     * Sets stateA to (stateB + 91) mod 128 and returns the constructed service on either branch.
     */
    public static ComposedService newComposedService(ServiceSource source, ServiceSettings settings) {
        int guard = 2 % 2;
        ComposedService result = new ComposedService(source, settings);
        int next = stateB + 91;
        stateA = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        return result;
    }

    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = stateB + 5;
        stateA = next % 128;
        if (next % 2 != 0) {
            buildComposedService();
            throw null;
        }
        return buildComposedService();
    }
}
