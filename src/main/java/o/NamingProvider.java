/*
 * Dagger factory that assembles an AccessorNaming from four injected dependencies: a
 * POJOPropertiesCollector, a BoundsValidator, an ErrorNotifier and a CacheCreator. get() delegates
 * to createNaming(), which resolves all four providers and passes their values to the static
 * create(). create() in turn calls the AccessorNaming constructor. of() and the constructor take
 * the providers in the order collector, bounds, error, cache, which differs from the order the
 * fields are declared in. Every method also advances the shared static counters modulo 128.
 */
package o;

import javax.inject.Provider;

public final class NamingProvider implements dagger.internal.Factory {
    // Call counters; some of their values lead into the deliberate throws below.
    private static int state = 0;
    private static int seed = 1;
    private final Provider<POJOPropertiesCollector> collectorProvider;
    private final Provider<CacheCreator> cacheProvider;
    private final Provider<ErrorNotifier> errorProvider;
    private final Provider<BoundsValidator> boundsProvider;

    /**
     * The four parameters have distinct types, so passing them in the wrong order fails to compile
     * rather than wiring the wrong dependency.
     */
    public static NamingProvider of(Provider<POJOPropertiesCollector> provider, Provider<BoundsValidator> provider2, Provider<ErrorNotifier> provider3, Provider<CacheCreator> provider4) {
        NamingProvider namingProvider = new NamingProvider(provider, provider2, provider3, provider4);
        int i = state + 23;
        seed = i % 128;
        int i2 = i % 2;
        return namingProvider;
    }

    public NamingProvider(Provider<POJOPropertiesCollector> provider, Provider<BoundsValidator> provider2, Provider<ErrorNotifier> provider3, Provider<CacheCreator> provider4) {
        this.collectorProvider = provider;
        this.boundsProvider = provider2;
        this.errorProvider = provider3;
        this.cacheProvider = provider4;
    }

    @Override
    public Object get() {
        int i = seed + 37;
        state = i % 128;
        boolean z = i % 2 != 0;
        AccessorNaming createNaming = createNaming();
        if (z) {
            int i2 = 88 / 0;
        }
        int i3 = state + 71;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            return createNaming;
        }
        int length = ((Object[]) null).length;
        return createNaming;
    }

    public AccessorNaming createNaming() {
        int i = state + 83;
        seed = i % 128;
        boolean z = i % 2 != 0;
        // All four providers are resolved on every call, in the order collector, bounds, error,
        // cache, and a new AccessorNaming is built each time.
        AccessorNaming create = create(this.collectorProvider.get(), this.boundsProvider.get(), this.errorProvider.get(), this.cacheProvider.get());
        int i2 = state + 117;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return create;
        }
        int length = ((Object[]) null).length;
        return create;
    }

    public static AccessorNaming create(POJOPropertiesCollector collector, BoundsValidator validator, ErrorNotifier notifier, CacheCreator cacheCreator) {
        AccessorNaming accessorNaming = new AccessorNaming(collector, validator, notifier, cacheCreator);
        int i = state + 109;
        seed = i % 128;
        if (i % 2 != 0) {
            return accessorNaming;
        }
        ((Object) null).hashCode();
        return accessorNaming;
    }
}
