/*
 * Builds CommonService objects for dependency injection. The static create wraps a Provider of
 * CommonDependency in a new factory. get forwards to instance, which takes a fresh dependency from
 * that provider and hands it to newInstance, where the CommonService constructor runs. Nothing is
 * cached, so every returning get call asks the provider once and yields a new service. The two
 * static counters are shared by all factory objects and threads, and every method rewrites at
 * least one of them.
 */
package app;

public final class CommonServiceFactory implements dagger.internal.Factory {
    // Counters that only steer the branch pattern of the methods below.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Source of the only constructor argument, queried anew on each instance() call rather than
     * read once here.
     */
    private final javax.inject.Provider<CommonDependency> commonDependencyProvider;

    public CommonServiceFactory(javax.inject.Provider<CommonDependency> commonDependencyProvider) {
        this.commonDependencyProvider = commonDependencyProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = branchCounter + 115;
        // Both counters stay within 0 to 127, because each store is the remainder of a small
        // non-negative sum.
        branchSeed = next % 128;
        if ((next % 2 != 0 ? '$' : 19) == 19) {
            instance();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        CommonService commonService = instance();
        int after = branchCounter + 9;
        branchSeed = after % 128;
        int afterParity = after % 2;
        return commonService;
    }

    public CommonService instance() {
        int i = 2 % 2;
        int next = branchCounter + 23;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            newInstance(this.commonDependencyProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Any reuse or scoping of the dependency is left to the provider.
        CommonService commonService = newInstance(this.commonDependencyProvider.get());
        int after = branchSeed + 113;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return commonService;
    }

    public static CommonServiceFactory create(javax.inject.Provider<CommonDependency> commonDependencyProvider) {
        int i = 2 % 2;
        // Only wraps the provider; nothing is requested from it until get or instance runs.
        CommonServiceFactory factory = new CommonServiceFactory(commonDependencyProvider);
        int next = branchSeed + 27;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 39 / 0;
        }
        return factory;
    }

    public static CommonService newInstance(CommonDependency commonDependency) {
        int i = 2 % 2;
        // Usable without a provider when the caller already holds the dependency.
        CommonService commonService = new CommonService(commonDependency);
        int next = branchSeed + 55;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 5 : 16) != 16) {
            throw null;
        }
        return commonService;
    }
}
