/*
 * A Dagger factory that builds a ServiceManager from four providers. get calls createManager,
 * which takes one value from each provider and passes them to the static newManager, which calls
 * the ServiceManager constructor. The static create method wraps four providers in a new factory.
 * Every method also updates the two static counters, which all instances and threads share.
 */
package o;

public final class ManagerFactory implements dagger.internal.Factory {
    // Counters stepped on every call; some parities throw.
    private static int sFlagA = 1;
    private static int sFlagB = 0;
    /**
     * The providers are kept and queried again on every createManager call, so each call yields a
     * new manager built from fresh provider values.
     */
    private final javax.inject.Provider<ServiceChain> factoryProvider;
    private final javax.inject.Provider<LoggingServiceFactory> hashtagProvider;
    private final javax.inject.Provider<CatalogServiceFactory> nextProvider;
    private final javax.inject.Provider<PlatformInfoProviderFactory> multisetProvider;

    public ManagerFactory(javax.inject.Provider<ServiceChain> factory, javax.inject.Provider<CatalogServiceFactory> next, javax.inject.Provider<LoggingServiceFactory> hashtag, javax.inject.Provider<PlatformInfoProviderFactory> multiset) {
        this.factoryProvider = factory;
        this.nextProvider = next;
        this.hashtagProvider = hashtag;
        this.multisetProvider = multiset;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Worked trace from the start values sFlagA 1 and sFlagB 0. Here sFlagB becomes 104.
        // createManager sets sFlagA to 163 % 128 = 35, and newManager sets sFlagB to 88.
        // createManager then checks 88 + 29 = 117, which is odd, so no throw. Back here, 88 + 49 =
        // 137 is odd, so sFlagA ends at 9 and the manager is returned.
        int i2 = sFlagA + 103;
        sFlagB = i2 % 128;
        int i3 = i2 % 2;
        ServiceManager createManager = createManager();
        int i4 = sFlagB + 49;
        sFlagA = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createManager;
    }

    public ServiceManager createManager() {
        int i = 2 % 2;
        int i2 = sFlagB + 59;
        sFlagA = i2 % 128;
        int i3 = i2 % 2;
        javax.inject.Provider<ServiceChain> provider = this.factoryProvider;
        javax.inject.Provider<CatalogServiceFactory> provider2 = this.nextProvider;
        javax.inject.Provider<LoggingServiceFactory> provider3 = this.hashtagProvider;
        javax.inject.Provider<PlatformInfoProviderFactory> provider4 = this.multisetProvider;
        // Each provider's get is called once, in the order chain, catalog, logging, platform info,
        // which matches newManager's parameter order.
        ServiceManager newManager = newManager(provider.get(), provider2.get(), provider3.get(), provider4.get());
        int i4 = sFlagB + 29;
        sFlagA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 36 / 0;
        }
        return newManager;
    }

    public static ManagerFactory create(javax.inject.Provider<ServiceChain> factory, javax.inject.Provider<CatalogServiceFactory> next, javax.inject.Provider<LoggingServiceFactory> hashtag, javax.inject.Provider<PlatformInfoProviderFactory> multiset) {
        int i = 2 % 2;
        ManagerFactory managerFactory = new ManagerFactory(factory, next, hashtag, multiset);
        // From the start value sFlagB 0, the sum is 61, which is odd, so the branch below is
        // skipped.
        int i2 = sFlagB + 61;
        sFlagA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 68 / 0;
        }
        return managerFactory;
    }

    /**
     * The counter update happens after construction. This is the only method here with no throwing
     * branch.
     */
    public static ServiceManager newManager(ServiceChain chain, CatalogServiceFactory catalogServiceFactory, LoggingServiceFactory loggingServiceFactory, PlatformInfoProviderFactory platformInformationProviderFactory) {
        int i = 2 % 2;
        ServiceManager manager = new ServiceManager(chain, catalogServiceFactory, loggingServiceFactory, platformInformationProviderFactory);
        int i2 = sFlagA + 53;
        sFlagB = i2 % 128;
        int i3 = i2 % 2;
        return manager;
    }
}
