/*
 * Builds FunctionBase objects from a platform-type provider and a connection provider. get
 * delegates to obtain, which reads both providers and passes the results to the static provide.
 * create is a static way to construct the factory. The static counters are shared by all instances
 * and are rewritten on every call without locking.
 */
package o;

public final class FunctionBaseFactory implements ProvisionFactory {
    // Counters stepped on every call; their parity selects the branches below.
    private static int checkCounter = 1;
    private static int checkCounterShadow;
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;
    private final javax.inject.Provider<ConnectionSource> connectionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call checkCounter is 1, so the sum is 68 and the else branch runs.
        int i1 = checkCounter + 67;
        checkCounterShadow = i1 % 128;
        FunctionBase base;
        if (i1 % 2 != 0) {
            base = obtain();
            int i2 = 28 / 0;
        } else {
            base = obtain();
        }
        // On a first call the nested obtain and provide leave the shadow at 114, so this gives 181
        // and checkCounter becomes 53, which is odd and skips the check.
        int i2 = checkCounterShadow + 67;
        checkCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 22 / 0;
        }
        return base;
    }

    public FunctionBaseFactory(javax.inject.Provider<shared.PlatformType> provider, javax.inject.Provider<ConnectionSource> provider2) {
        this.adapterProvider = provider;
        this.connectionProvider = provider2;
    }

    public FunctionBase obtain() {
        int i = 2 % 2;
        int i1 = checkCounter + 125;
        checkCounterShadow = i1 % 128;
        if (i1 % 2 != 0) {
            provide(this.adapterProvider.get(), this.connectionProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Each call pulls new values from both providers, so how long those values live is up to
        // the providers.
        return provide(this.adapterProvider.get(), this.connectionProvider.get());
    }

    public static FunctionBaseFactory create(javax.inject.Provider<shared.PlatformType> provider, javax.inject.Provider<ConnectionSource> provider2) {
        int i = 2 % 2;
        FunctionBaseFactory factory = new FunctionBaseFactory(provider, provider2);
        // Only the counters change here; the new factory is returned exactly as constructed.
        int i1 = checkCounterShadow + 121;
        checkCounter = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static FunctionBase provide(shared.PlatformType kotshiPolarisTagJsonAdapter, ConnectionSource connectionSource) {
        int i = 2 % 2;
        // Both dependencies go straight to the FunctionBase constructor.
        FunctionBase base = new FunctionBase(kotshiPolarisTagJsonAdapter, connectionSource);
        int i1 = checkCounter + 113;
        checkCounterShadow = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 66 / 0;
        }
        return base;
    }
}
