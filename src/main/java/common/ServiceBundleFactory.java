/*
 * Builds a new ServiceBundle on each request from one client, one cache and one config, each
 * pulled from its own Provider. get hands off to create, which resolves the three providers and
 * passes their results to the static newServiceBundle, which does the construction.
 */
package common;

import javax.inject.Provider;

public final class ServiceBundleFactory implements DependencyFactory
{
    // Counters that steer the branches below.
    private static int state;
    private static int seed = 1;
    private final Provider<ServiceClient> clientProvider;
    private final Provider<ServiceCache> cacheProvider;
    private final Provider<ServiceConfig> configProvider;

    @Override
    public Object get() {
        int i = state + 71;
        seed = i % 128;
        ServiceBundle bundle = this.create();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return bundle;
    }

    /**
     * Only the providers are kept, and nothing is resolved until create runs.
     */
    public ServiceBundleFactory(final Provider<ServiceClient> clientProvider, final Provider<ServiceCache> cacheProvider, final Provider<ServiceConfig> configProvider) {
        super();
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static entry point that wraps the constructor.
     */
    public static ServiceBundleFactory newFactory(final Provider<ServiceClient> provider, final Provider<ServiceCache> provider2, final Provider<ServiceConfig> provider3) {
        ServiceBundleFactory factory = new ServiceBundleFactory(provider, provider2, provider3);
        state = (seed + 39) % 128;
        return factory;
    }

    /**
     * Builds a bundle from values that are already resolved, so it needs no factory instance.
     */
    public static ServiceBundle newServiceBundle(final ServiceClient serviceClient, final ServiceCache serviceCache, final ServiceConfig serviceConfig) {
        ServiceBundle bundle = new ServiceBundle(serviceClient, serviceCache, serviceConfig);
        int i = state + 65;
        seed = i % 128;
        if (i % 2 == 0) {
            int trap = 90 / 0;
        }
        return bundle;
    }

    public ServiceBundle create() {
        int i = seed + 109;
        state = i % 128;
        // Java evaluates these arguments left to right, so client, cache and config are requested
        // in that order on each call.
        ServiceBundle bundle = newServiceBundle(this.clientProvider.get(), this.cacheProvider.get(), this.configProvider.get());
        if (i % 2 != 0) {
            int trap = 34 / 0;
        }
        return bundle;
    }
}
