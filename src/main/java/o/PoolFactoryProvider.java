/*
 * Dagger factory that builds a ModulePoolFactory from a SimpleModule and a ModuleCache. get
 * delegates to createPoolFactory, which pulls a value from both stored providers and passes them
 * to newPoolFactory. create only wraps the two providers. The methods also advance the static
 * counters sIndex and sCount modulo 128.
 */
package o;

import javax.inject.Provider;

public final class PoolFactoryProvider implements dagger.internal.Factory {
    // Counters for the branch-selection arithmetic below.
    private static int sCount = 1;
    private static int sIndex;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<ModuleCache> cacheProvider;

    public PoolFactoryProvider(Provider<SimpleModule> provider, Provider<ModuleCache> provider2) {
        this.moduleProvider = provider;
        this.cacheProvider = provider2;
    }

    /**
     * The providers are queried on each call, so a new ModulePoolFactory is built every time and
     * nothing is cached here.
     */
    public ModulePoolFactory createPoolFactory() {
        int i = sIndex + 83;
        sCount = i % 128;
        ModulePoolFactory newPoolFactory;
        if ((i % 2 == 0 ? '\t' : '\f') != '\f') {
            newPoolFactory = newPoolFactory(this.moduleProvider.get(), this.cacheProvider.get());
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            newPoolFactory = newPoolFactory(this.moduleProvider.get(), this.cacheProvider.get());
        }
        return newPoolFactory;
    }

    /**
     * Builds the factory instance without calling either provider; values are requested only when
     * get runs.
     */
    public static PoolFactoryProvider create(Provider<SimpleModule> provider, Provider<ModuleCache> provider2) {
        PoolFactoryProvider poolFactoryProvider = new PoolFactoryProvider(provider, provider2);
        int i = sCount + 73;
        sIndex = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            int length = ((Object[]) null).length;
        }
        return poolFactoryProvider;
    }

    /**
     * Usable without a factory instance, by callers that already hold both dependencies.
     */
    public static ModulePoolFactory newPoolFactory(SimpleModule simpleModule, ModuleCache cache) {
        ModulePoolFactory poolFactory = new ModulePoolFactory(simpleModule, cache);
        int i = sIndex + 97;
        sCount = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            ((Object) null).hashCode();
        }
        return poolFactory;
    }

    @Override
    public final Object get() {
        int i = sIndex + 19;
        sCount = i % 128;
        ModulePoolFactory createPoolFactory = createPoolFactory();
        int i2 = sIndex + 57;
        sCount = i2 % 128;
        return createPoolFactory;
    }
}
