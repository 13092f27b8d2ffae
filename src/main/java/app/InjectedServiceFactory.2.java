/*
 * Dagger factory that builds an InjectedService from three providers, calling each provider's
 * get() again on every provide(), so no instance is cached here. create and the public constructor
 * only store the providers. newInstance is the static path for when the three dependencies are
 * already in hand. Each method also advances two shared static counters modulo 128; they are not
 * synchronized and hold no per-instance data.
 */
package app;

public final class InjectedServiceFactory implements dagger.internal.Factory {
    private static int stateA = 0;
    private static int stateB = 1;
    private final javax.inject.Provider<ServiceClient> clientProvider;
    private final javax.inject.Provider<ProjectionRepository> projectionsProvider;
    private final javax.inject.Provider<ZoneSettings> zoneProvider;

    /**
     * The Factory entry point; it delegates to provide.
     */
    @Override
    public Object get() {
        stateA = (stateB + 11) % 128;
        InjectedService service = provide();
        stateB = (stateA + 73) % 128;
        return service;
    }

    public InjectedServiceFactory(javax.inject.Provider<ServiceClient> clientProvider, javax.inject.Provider<ProjectionRepository> projectionsProvider, javax.inject.Provider<ZoneSettings> zoneProvider) {
        this.clientProvider = clientProvider;
        this.projectionsProvider = projectionsProvider;
        this.zoneProvider = zoneProvider;
    }

    public InjectedService provide() {
        stateB = (stateA + 103) % 128;
        // The providers are invoked in the order client, projections, zone.
        InjectedService service = newInstance(this.clientProvider.get(), this.projectionsProvider.get(), this.zoneProvider.get());
        stateA = (stateB + 27) % 128;
        return service;
    }

    public static InjectedServiceFactory create(javax.inject.Provider<ServiceClient> clientProvider, javax.inject.Provider<ProjectionRepository> projectionsProvider, javax.inject.Provider<ZoneSettings> zoneProvider) {
        InjectedServiceFactory factory = new InjectedServiceFactory(clientProvider, projectionsProvider, zoneProvider);
        stateA = (stateB + 105) % 128;
        return factory;
    }

    public static InjectedService newInstance(ServiceClient client, ProjectionRepository projections, ZoneSettings zone) {
        InjectedService service = new InjectedService(client, projections, zone);
        int counter = stateA + 85;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return service;
    }
}
