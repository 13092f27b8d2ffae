/*
 * Dagger factory that builds a CombinedService from ServiceHelper, ServiceComponents and Triple
 * providers. get calls the instance method create, which resolves all three providers and passes
 * the values to the static newInstance, so each request gets a new service. Here the static
 * factory constructor is named createFactory and the instance method create, the reverse of the
 * naming in the other factories above.
 */
package o;

public final class CompactHashMap implements dagger.internal.Factory {
    private static int counter = 1;
    private static int index;
    /**
     * The three providers are read in helper, components, triple order on each create call, and
     * that order matches newInstance's parameters.
     */
    private final javax.inject.Provider<ServiceHelper> helperProvider;
    private final javax.inject.Provider<ServiceComponents> componentsProvider;
    private final javax.inject.Provider<Triple> tripleProvider;

    public CompactHashMap(javax.inject.Provider<ServiceHelper> provider, javax.inject.Provider<ServiceComponents> provider2, javax.inject.Provider<Triple> provider3) {
        this.helperProvider = provider;
        this.componentsProvider = provider2;
        this.tripleProvider = provider3;
    }

    @Override // o.ProviderFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 41;
        index = i2 % 128;
        int i3 = i2 % 2;
        CombinedService service = create();
        if (i3 != 0) {
            int i4 = 50 / 0;
        }
        return service;
    }

    public CombinedService create() {
        int i = 2 % 2;
        int i2 = counter + 59;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            newInstance(this.helperProvider.get(), this.componentsProvider.get(), this.tripleProvider.get());
            throw null;
        }
        // Each call pulls new values from all three providers; nothing is cached in this factory.
        CombinedService newInstance = newInstance(this.helperProvider.get(), this.componentsProvider.get(), this.tripleProvider.get());
        int i3 = counter + 59;
        index = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    /**
     * Only stores the providers; none of them is queried until get or create runs.
     */
    public static CompactHashMap createFactory(javax.inject.Provider<ServiceHelper> provider, javax.inject.Provider<ServiceComponents> provider2, javax.inject.Provider<Triple> provider3) {
        int i = 2 % 2;
        CompactHashMap compactHashMap = new CompactHashMap(provider, provider2, provider3);
        int i2 = index + 9;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return compactHashMap;
    }

    /**
     * Constructs the service directly from already-resolved dependencies, passing them in the same
     * order to the CombinedService constructor.
     */
    public static CombinedService newInstance(ServiceHelper helper, ServiceComponents components, Triple triple) {
        int i = 2 % 2;
        CombinedService service = new CombinedService(helper, components, triple);
        int i2 = index + 25;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return service;
    }
}
