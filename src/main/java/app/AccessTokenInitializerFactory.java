/*
 * Builds AccessTokenInitializer objects for a dependency-injection graph. get delegates to
 * provide, which takes an AccessTokenStore from the stored provider and hands it to the static
 * newInstance. create wraps a given provider in a new factory. Each method also rewrites two
 * static counters that every instance of the class shares, without synchronization.
 */
package app;

public final class AccessTokenInitializerFactory implements InstanceFactory {
    // Branch-state counters updated on every call.
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * provide calls get on this every time it runs, so the provider alone decides whether
     * initializers share one store.
     */
    private final javax.inject.Provider<AccessTokenStore> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState;
        // (a & b) + (a | b) equals a + b, so this is branchState + 121; starting from 0 it gives
        // 121, which is then stored in branchCounter.
        int i3 = (i2 & 121) + (i2 | 121);
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            provide();
            throw null;
        }
        AccessTokenInitializer provide = provide();
        int i4 = branchCounter;
        int i5 = i4 + 109;
        branchState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 5 / 0;
        }
        return provide;
    }

    public AccessTokenInitializerFactory(javax.inject.Provider<AccessTokenStore> provider) {
        this.textProvider = provider;
    }

    public AccessTokenInitializer provide() {
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = (i2 & 121) + (i2 | 121);
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        AccessTokenInitializer newInstance = newInstance(this.textProvider.get());
        int i5 = branchState + 29;
        branchCounter = i5 % 128;
        if (!(i5 % 2 == 0)) {
            return newInstance;
        }
        throw null;
    }

    public static AccessTokenInitializerFactory create(javax.inject.Provider<AccessTokenStore> provider) {
        int i = 2 % 2;
        AccessTokenInitializerFactory accessTokenInitializerFactory = new AccessTokenInitializerFactory(provider);
        int i2 = branchCounter + 63;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 17 / 0;
        }
        return accessTokenInitializerFactory;
    }

    public static AccessTokenInitializer newInstance(AccessTokenStore accessTokenStore) {
        int i = 2 % 2;
        AccessTokenInitializer accessTokenInitializer = new AccessTokenInitializer(accessTokenStore);
        int i2 = branchCounter + 85;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return accessTokenInitializer;
    }
}
