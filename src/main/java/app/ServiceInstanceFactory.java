/*
 * Builds ServiceInstance objects from a settings provider and a client provider: get calls
 * provide, which resolves both providers and passes the results to newInstance. The static
 * counters flowState and flowStep are shared across instances and static methods; each step stores
 * a sum modulo 128 in a counter and may branch on its parity.
 */
package app;

public final class ServiceInstanceFactory implements ProvidingFactory {
    // Counters that drive the parity checks in the methods below
    private static int flowState = 1;
    private static int flowStep;
    private final javax.inject.Provider<ServiceSettings> settingsProvider;
    private final javax.inject.Provider<ServiceClient> clientProvider;

    public ServiceInstanceFactory(javax.inject.Provider<ServiceSettings> provider, javax.inject.Provider<ServiceClient> provider2) {
        this.settingsProvider = provider;
        this.clientProvider = provider2;
    }

    public final ServiceInstance provide() {
        int i = 2 % 2;
        int next = flowState + 63;
        flowStep = next % 128;
        if (next % 2 != 0) {
            newInstance(this.settingsProvider.get(), this.clientProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance(this.settingsProvider.get(), this.clientProvider.get());
    }

    public static ServiceInstanceFactory create(javax.inject.Provider<ServiceSettings> provider, javax.inject.Provider<ServiceClient> provider2) {
        int i = 2 % 2;
        // create also advances flowState, so calling it before get changes the sums that get and
        // provide branch on.
        ServiceInstanceFactory factory = new ServiceInstanceFactory(provider, provider2);
        int next = flowStep + 65;
        flowState = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static ServiceInstance newInstance(ServiceSettings serviceSettings, ServiceClient serviceClient) {
        int i = 2 % 2;
        ServiceInstance instance = new ServiceInstance(serviceSettings, serviceClient);
        int next = flowStep + 59;
        flowState = next % 128;
        int parity = next % 2;
        return instance;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // Starting from flowState 1 and flowStep 0, next is 108, which is even, so provide runs.
        // provide sets flowStep to 64 and newInstance sets flowState to 123. Then after is 64 +
        // 105 = 169, leaving flowState at 41.
        int next = flowState + 107;
        flowStep = next % 128;
        if (next % 2 != 0) {
            provide();
            throw null;
        }
        ServiceInstance instance = provide();
        int after = flowStep + 105;
        flowState = after % 128;
        int parity = after % 2;
        return instance;
    }
}
