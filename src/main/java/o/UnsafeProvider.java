/*
 * Dagger factory that builds an UnsafeService from one dependency provider. get calls
 * createUnsafe, which fetches the dependency and passes it to newUnsafe, and newUnsafe constructs
 * the service. create wraps a provider in a new factory.
 */
package o;

public final class UnsafeProvider implements dagger.internal.Factory {
    // Counters advanced on every call; their parity selects the branches below.
    private static int seed = 1;
    private static int step;
    /**
     * Queried on each createUnsafe call, so every service gets a freshly provided dependency.
     */
    private final javax.inject.Provider<UnsafeServiceDependency> provider;

    public UnsafeProvider(javax.inject.Provider<UnsafeServiceDependency> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = step + 1;
        seed = i1 % 128;
        int i2 = i1 % 2;
        UnsafeService service = createUnsafe();
        if (i2 == 0) {
            int i3 = 21 / 0;
        }
        return service;
    }

    /**
     * Each call pulls one dependency value from the provider and passes it to the static
     * newUnsafe.
     */
    public UnsafeService createUnsafe() {
        int i = 2 % 2;
        int i1 = step + 15;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            newUnsafe(this.provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newUnsafe(this.provider.get());
    }

    public static UnsafeProvider create(javax.inject.Provider<UnsafeServiceDependency> provider) {
        int i = 2 % 2;
        UnsafeProvider unsafeProvider = new UnsafeProvider(provider);
        int i1 = seed + 69;
        step = i1 % 128;
        int i2 = i1 % 2;
        return unsafeProvider;
    }

    /**
     * Creates a new UnsafeService on each call, and neither this class nor its callers shown here
     * keep one.
     */
    public static UnsafeService newUnsafe(UnsafeServiceDependency dependency) {
        int i = 2 % 2;
        UnsafeService service = new UnsafeService(dependency);
        int i1 = step + 75;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return service;
    }
}
