/*
 * Dagger factory that yields a LazyServiceWrapper around a deferred WrappedService. get delegates
 * to create, which turns the injected provider into a dagger.Lazy through LazyProviders.lazy and
 * hands that to the static wrap helper. of is the static way to build a factory from a provider,
 * and wrap can also take any dagger.Lazy on its own.
 */
package o;

import javax.inject.Provider;

public final class LazyFactory implements dagger.internal.Factory {
    // Opaque counters steering the guard branches below.
    private static int seed = 1;
    private static int state;
    private final Provider<WrappedService> provider;

    public LazyFactory(Provider<WrappedService> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = state + 39;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            create();
            throw null;
        }
        LazyServiceWrapper wrap = create();
        int i2 = seed + 115;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return wrap;
    }

    /**
     * Each call builds a new wrapper, which receives a dagger.Lazy view of the provider rather
     * than an already resolved service.
     */
    public LazyServiceWrapper create() {
        int i = 2 % 2;
        int i1 = state + 7;
        seed = i1 % 128;
        LazyServiceWrapper wrap;
        if (i1 % 2 == 0) {
            wrap = wrap(LazyProviders.lazy(this.provider));
            int i2 = 93 / 0;
        } else {
            wrap = wrap(LazyProviders.lazy(this.provider));
        }
        int i2 = seed + 15;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return wrap;
    }

    /**
     * Only constructs the factory; nothing is requested from the provider here.
     */
    public static LazyFactory of(Provider<WrappedService> provider) {
        int i = 2 % 2;
        LazyFactory lazyFactory = new LazyFactory(provider);
        int i1 = seed + 1;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 85 / 0;
        }
        return lazyFactory;
    }

    /**
     * Accepts any dagger.Lazy, not only one derived from this factory's provider.
     */
    public static LazyServiceWrapper wrap(dagger.Lazy<WrappedService> lazy) {
        int i = 2 % 2;
        LazyServiceWrapper wrap = new LazyServiceWrapper(lazy);
        int i1 = seed + 103;
        state = i1 % 128;
        int i2 = i1 % 2;
        return wrap;
    }
}
