/*
 * Builds PairedService objects for dependency injection from two providers, one for a
 * CommonDependency and one for an ExtraDependency. create stores both providers in a new factory,
 * and get returns what instance produces. instance asks each provider for one value and passes the
 * pair to newInstance, which calls the PairedService constructor. Nothing is cached, so every
 * returning call yields a new service and triggers one request per provider. The static counters
 * are shared by all factory objects and rewritten modulo 128 along the way.
 */
package app;

public final class PairedServiceFactory implements dagger.internal.Factory {
    // Counters that only steer the branch pattern of the methods below.
    private static int branchSeed = 1;
    private static int branchCounter = 0;
    private final javax.inject.Provider<CommonDependency> commonDependencyProvider;
    /**
     * Queried anew on each instance call, after the common dependency provider.
     */
    private final javax.inject.Provider<ExtraDependency> extraDependencyProvider;

    public PairedServiceFactory(javax.inject.Provider<CommonDependency> commonDependencyProvider, javax.inject.Provider<ExtraDependency> extraDependencyProvider) {
        this.commonDependencyProvider = commonDependencyProvider;
        this.extraDependencyProvider = extraDependencyProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = branchCounter + 1;
        // Stored values stay within 0 to 127, because each one is the remainder of a small
        // non-negative sum.
        branchSeed = next % 128;
        int parity = next % 2;
        PairedService pairedService = instance();
        if (parity == 0) {
            int trap = 91 / 0;
        }
        return pairedService;
    }

    public PairedService instance() {
        int i = 2 % 2;
        int next = branchSeed + 39;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 'J' : (char) 18) != 'J') {
            // The common dependency is requested before the extra one, because Java evaluates
            // arguments left to right.
            return newInstance(this.commonDependencyProvider.get(), this.extraDependencyProvider.get());
        }
        newInstance(this.commonDependencyProvider.get(), this.extraDependencyProvider.get());
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static PairedServiceFactory create(javax.inject.Provider<CommonDependency> commonDependencyProvider, javax.inject.Provider<ExtraDependency> extraDependencyProvider) {
        int i = 2 % 2;
        // Only stores the providers; none of them is queried here.
        PairedServiceFactory factory = new PairedServiceFactory(commonDependencyProvider, extraDependencyProvider);
        int next = branchSeed + 93;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? '?' : '_') == '?') {
            int trap = 77 / 0;
        }
        return factory;
    }

    public static PairedService newInstance(CommonDependency commonDependency, ExtraDependency extraDependency) {
        int i = 2 % 2;
        // Direct constructor call, usable when both dependencies are already in hand.
        PairedService pairedService = new PairedService(commonDependency, extraDependency);
        int next = branchCounter + 29;
        branchSeed = next % 128;
        int parity = next % 2;
        return pairedService;
    }
}
