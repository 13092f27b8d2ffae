/*
 * Builds LazyPlatformType instances, each wrapping the injected PlatformTypeProvider provider in a
 * dagger.Lazy. get delegates to createLazyPlatformType, which turns the provider into a Lazy
 * through LazyProviders.lazy and hands it to newInstance; create is the static way to build the
 * factory itself. Every method also updates the static counter and seed fields, each storing the
 * other plus a constant mod 128, so their values depend on the order of earlier calls across all
 * instances.
 */
package o;

import com.calmevan.callisto.utils.PlatformTypeProvider;

public final class PlatformTypeProviderFactory implements SimpleProvider {
    // Call counters whose parity checks steer the branches below.
    private static int counter;
    private static int seed = 1;
    private final javax.inject.Provider<PlatformTypeProvider> platformTypeProvider;

    @Override // o.SimpleProvider
    public Object get() {
        int i = 2 % 2;
        // Example: after a first create with counter at 0, seed is 47, so i2 = 148, counter = 20
        // and i3 = 0, which skips the branch below.
        int i2 = seed + 101;
        counter = i2 % 128;
        int i3 = i2 % 2;
        LazyPlatformType instance = createLazyPlatformType();
        if (i3 != 0) {
            int i4 = 84 / 0;
        }
        return instance;
    }

    public PlatformTypeProviderFactory(javax.inject.Provider<PlatformTypeProvider> provider) {
        this.platformTypeProvider = provider;
    }

    public LazyPlatformType createLazyPlatformType() {
        int i = 2 % 2;
        int i2 = counter + 3;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // Each call builds a fresh Lazy and a new LazyPlatformType; this factory caches nothing.
        LazyPlatformType lazyPlatformType = newInstance(LazyProviders.lazy(this.platformTypeProvider));
        int i4 = counter + 93;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 26 / 0;
        }
        return lazyPlatformType;
    }

    public static PlatformTypeProviderFactory create(javax.inject.Provider<PlatformTypeProvider> provider) {
        int i = 2 % 2;
        PlatformTypeProviderFactory platformTypeProviderFactory = new PlatformTypeProviderFactory(provider);
        int i2 = counter + 47;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return platformTypeProviderFactory;
    }

    /**
     * Static, so an instance can be built from any existing Lazy without a factory object.
     */
    public static LazyPlatformType newInstance(dagger.Lazy<PlatformTypeProvider> lazy) {
        int i = 2 % 2;
        LazyPlatformType lazyPlatformType = new LazyPlatformType(lazy);
        int i2 = counter + 1;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return lazyPlatformType;
    }
}
