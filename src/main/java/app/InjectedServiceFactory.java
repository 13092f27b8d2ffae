/*
 * Builds InjectedService objects from a ServiceDependency drawn from a javax.inject.Provider. get
 * delegates to create(), which fetches a dependency on each call and passes it to the static
 * newInstance, so each returned service is new. The static create(provider) just wraps a provider
 * in a factory. get, both create methods and newInstance step the shared static counters.
 */
package app;

public final class InjectedServiceFactory implements InstanceProvider
{

    /**
     * Asked for a fresh ServiceDependency each time create() runs; nothing is cached here.
     */
    private final javax.inject.Provider<ServiceDependency> provider;
    // counters stepped on every call to vary the control flow
    private static int ping = 1;
    private static int pong = 0;

    @Override
    public Object get()
    {
        int i = 2 % 2;
        int j = ping + 15;
        pong = j % 128;
        int k = j % 2;
        InjectedService service = create();
        int m = pong + 23;
        ping = m % 128;
        if (m % 2 == 0) {
            int n = 97 / 0;
        }
        return service;
    }

    public InjectedServiceFactory(javax.inject.Provider<ServiceDependency> value)
    {
        this.provider = value;
    }

    public InjectedService create()
    {
        int i = 2 % 2;
        int j = ping + 67;
        pong = j % 128;
        if (j % 2 != 0) {
            newInstance(provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        InjectedService service = newInstance(provider.get());
        int k = pong + 13;
        ping = k % 128;
        if (k % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return service;
    }

    public static InjectedServiceFactory create(javax.inject.Provider<ServiceDependency> value)
    {
        int i = 2 % 2;
        InjectedServiceFactory factory = new InjectedServiceFactory(value);
        int j = ping + 17;
        pong = j % 128;
        int k = j % 2;
        return factory;
    }

    /**
     * Builds the service straight from a given dependency, without going through the provider.
     */
    public static InjectedService newInstance(ServiceDependency dependency)
    {
        int i = 2 % 2;
        InjectedService service = new InjectedService(dependency);
        int j = pong + 1;
        ping = j % 128;
        int k = j % 2;
        return service;
    }
}
