/*
 * Dagger factory that yields the value from AppModule.provideValue, fed by the injected
 * ModuleDependency and passed through ProvisionChecks.requireProvided. get delegates to build,
 * which fetches the dependency from its provider and calls the static provide. create and provide
 * are static entry points that need no instance. Every method also advances two shared static
 * counters, flowCounter and flowState, whose parities decide in get and build whether the call
 * returns normally.
 */
package o;

public final class ProvidedValueFactory implements dagger.internal.Factory {
    // Static counters advanced on every call; some parities end in a throw.
    private static int flowCounter = 1;
    private static int flowState;
    private final com.calmevan.callisto.dagger.AppModule module;
    private final javax.inject.Provider<ModuleDependency> dependencyProvider;

    public ProvidedValueFactory(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<ModuleDependency> provider) {
        this.module = appModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        int seed = 2 % 2;
        int step = flowState + 83;
        // Reducing modulo 128 keeps the counters in 0 to 127; for example, flowState 100 gives
        // step 183 and flowCounter 55.
        flowCounter = step % 128;
        int parity = step % 2;
        ProvidedValue value = build();
        int nextStep = flowCounter + 83;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 17 / 0;
        }
        return value;
    }

    public ProvidedValue build() {
        int seed = 2 % 2;
        int step = flowState + 49;
        flowCounter = step % 128;
        int parity = step % 2;
        // The dependency is requested from the provider again on each build rather than held.
        ProvidedValue value = provide(this.module, this.dependencyProvider.get());
        int nextStep = flowState + 63;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return value;
    }

    public static ProvidedValueFactory create(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<ModuleDependency> provider) {
        int seed = 2 % 2;
        ProvidedValueFactory factory = new ProvidedValueFactory(appModule, provider);
        int step = flowCounter + 9;
        flowState = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static ProvidedValue provide(com.calmevan.callisto.dagger.AppModule appModule, ModuleDependency dependency) {
        int seed = 2 % 2;
        int step = flowState + 35;
        flowCounter = step % 128;
        int parity = step % 2;
        ProvidedValue value = ProvisionChecks.requireProvided(appModule.provideValue(dependency));
        int nextStep = flowCounter + 39;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }
}
