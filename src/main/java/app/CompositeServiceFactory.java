/*
 * Supplies CompositeService objects for injection. get() calls provide(), which takes one
 * PrimaryDependency and one SecondaryDependency from the two held providers and hands them to the
 * static combine. combine constructs a new CompositeService from the pair. create() builds the
 * factory from the two providers. Every method also updates the static counters stateA and stateB,
 * which are shared by all instances and kept in 0..127 by modulo 128.
 */
package app;

public final class CompositeServiceFactory implements BindingFactory {
    private static int stateB = 0;
    private static int stateA = 1;
    /**
     * Asked for a value on every provide() call, and the factory keeps no result.
     */
    private final javax.inject.Provider<PrimaryDependency> primaryProvider;

    private final javax.inject.Provider<SecondaryDependency> secondaryProvider;

    public CompositeServiceFactory(javax.inject.Provider<PrimaryDependency> provider, javax.inject.Provider<SecondaryDependency> provider2) {
        this.primaryProvider = provider;
        this.secondaryProvider = provider2;
    }

    @Override
    public Object get() {
        // With the starting values, stateB 0 gives stateA (0 + 29) % 128 = 29.
        stateA = (stateB + 29) % 128;
        CompositeService service = provide();
        stateB = (stateA + 67) % 128;
        return service;
    }

    public CompositeService provide() {
        int next = stateA + 3;
        stateB = next % 128;
        if (next % 2 != 0) {
            combine(this.primaryProvider.get(), this.secondaryProvider.get());
            throw null;
        }
        // Java evaluates arguments left to right, so the primary provider is always queried before
        // the secondary one. This matters if either provider has side effects.
        CompositeService service = combine(this.primaryProvider.get(), this.secondaryProvider.get());
        int after = stateA + 55;
        stateB = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return service;
    }

    public static CompositeServiceFactory create(javax.inject.Provider<PrimaryDependency> provider, javax.inject.Provider<SecondaryDependency> provider2) {
        CompositeServiceFactory factory = new CompositeServiceFactory(provider, provider2);
        int next = stateB + 125;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Static, and each call builds a new CompositeService, so two calls never return the same
     * object.
     */
    public static CompositeService combine(PrimaryDependency primary, SecondaryDependency secondary) {
        CompositeService service = new CompositeService(primary, secondary);
        int next = stateA + 67;
        stateB = next % 128;
        if (next % 2 != 0) {
            int trap = 18 / 0;
        }
        return service;
    }
}
