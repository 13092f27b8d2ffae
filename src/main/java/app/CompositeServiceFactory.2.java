/*
 * Supplies CompositeService objects for dependency injection from three providers, one for each
 * constructor argument. create stores the providers in a new factory. instance asks each provider
 * for a value and passes the three values to newInstance, which calls the CompositeService
 * constructor, and get returns what instance builds as an Object. Nothing is cached, so every
 * instance call makes one request per provider and produces a new service. The static counters are
 * shared across all factory objects and are overwritten modulo 128 in each method.
 */
package app;

public final class CompositeServiceFactory implements dagger.internal.Factory {
    // Counters that only steer the branch pattern of the methods below.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private final javax.inject.Provider<PrimaryInput> primaryInputProvider;
    /**
     * Declared between the primary and secondary fields, but the constructor and every method take
     * the providers in primary, secondary, tertiary order.
     */
    private final javax.inject.Provider<TertiaryInput> tertiaryInputProvider;
    private final javax.inject.Provider<SecondaryInput> secondaryInputProvider;

    public CompositeServiceFactory(javax.inject.Provider<PrimaryInput> primaryInputProvider, javax.inject.Provider<SecondaryInput> secondaryInputProvider, javax.inject.Provider<TertiaryInput> tertiaryInputProvider) {
        this.primaryInputProvider = primaryInputProvider;
        this.secondaryInputProvider = secondaryInputProvider;
        this.tertiaryInputProvider = tertiaryInputProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = branchSeed + 39;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? '1' : ',') != '1') {
            return instance();
        }
        instance();
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public CompositeService instance() {
        int i = 2 % 2;
        int next = branchSeed + 89;
        branchCounter = next % 128;
        int parity = next % 2;
        // Java evaluates arguments left to right, so the providers are asked primary first, then
        // secondary, then tertiary, and a provider that throws keeps the later ones from being
        // asked.
        CompositeService compositeService = newInstance(this.primaryInputProvider.get(), this.secondaryInputProvider.get(), this.tertiaryInputProvider.get());
        int after = branchSeed + 49;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return compositeService;
    }

    public static CompositeServiceFactory create(javax.inject.Provider<PrimaryInput> primaryInputProvider, javax.inject.Provider<SecondaryInput> secondaryInputProvider, javax.inject.Provider<TertiaryInput> tertiaryInputProvider) {
        int i = 2 % 2;
        // Only stores the providers; none of them is queried until get or instance runs.
        CompositeServiceFactory factory = new CompositeServiceFactory(primaryInputProvider, secondaryInputProvider, tertiaryInputProvider);
        int next = branchCounter + 69;
        branchSeed = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static CompositeService newInstance(PrimaryInput primaryInput, SecondaryInput secondaryInput, TertiaryInput tertiaryInput) {
        int i = 2 % 2;
        // Argument order must match the constructor's primary, secondary, tertiary parameters.
        CompositeService compositeService = new CompositeService(primaryInput, secondaryInput, tertiaryInput);
        int next = branchCounter + 53;
        branchSeed = next % 128;
        int parity = next % 2;
        return compositeService;
    }
}
