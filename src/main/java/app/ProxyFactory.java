/*
 * Produces LazyProxy objects around a ProxyTarget provider. get calls createProxy, which turns the
 * injected provider into a dagger.Lazy with Lazies.fromProvider and passes it to the static
 * wrapLazy, which constructs the LazyProxy. create builds the factory from a provider. Every
 * method except the constructor also rewrites the static seed or counter modulo 128.
 */
package app;

import o.Lazies;

public final class ProxyFactory implements ProvidingFactory {
    // Counters for the parity-checked branches below
    private static int counter;
    private static int seed = 1;
    /**
     * Never called directly in this class; createProxy hands it to Lazies.fromProvider on every
     * call.
     */
    private final javax.inject.Provider<ProxyTarget> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 105;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            createProxy();
            throw null;
        }
        return createProxy();
    }

    public ProxyFactory(javax.inject.Provider<ProxyTarget> provider2) {
        this.provider = provider2;
    }

    public LazyProxy createProxy() {
        int i = 2 % 2;
        int i1 = counter + 55;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            wrapLazy(Lazies.fromProvider(this.provider));
            throw null;
        }
        LazyProxy proxy = wrapLazy(Lazies.fromProvider(this.provider));
        int i2 = counter + 53;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return proxy;
    }

    /**
     * Worked example: with seed at its initial 1, i1 is 56 and counter becomes 56.
     */
    public static ProxyFactory create(javax.inject.Provider<ProxyTarget> provider2) {
        int i = 2 % 2;
        ProxyFactory factory = new ProxyFactory(provider2);
        int i1 = seed + 55;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 77 / 0;
        }
        return factory;
    }

    public static LazyProxy wrapLazy(dagger.Lazy<ProxyTarget> lazy) {
        int i = 2 % 2;
        LazyProxy proxy = new LazyProxy(lazy);
        int i1 = seed + 9;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return proxy;
    }
}
