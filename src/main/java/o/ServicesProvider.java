/*
 * Dagger factory that builds a Services object from eight dependencies. create wraps eight
 * providers in a new factory. get calls createServices, which pulls one object from each provider
 * and passes them to newServices, which runs the Services constructor. Every method also steps the
 * static counters sequence and lastSequence, each kept below 128, so their values depend on the
 * calls made before.
 */
package o;

public final class ServicesProvider implements dagger.internal.Factory {

    // Scrambling counters, stepped on every call.
    private static int lastSequence;
    private static int sequence = 1;
    /**
     * The providers are held for the factory's whole life. Each createServices call asks every one
     * of them again, so whether dependencies are shared depends on the providers supplied.
     */
    private final javax.inject.Provider<ApiService> apiServiceProvider;
    private final javax.inject.Provider<Cache> cacheProvider;
    private final javax.inject.Provider<Clock> clockProvider;
    private final javax.inject.Provider<Dispatcher> dispatcherProvider;
    private final javax.inject.Provider<Logger> loggerProvider;
    private final javax.inject.Provider<Network> networkProvider;
    private final javax.inject.Provider<Session> sessionProvider;
    private final javax.inject.Provider<Storage> storageProvider;

    @Override
    public Object get() {
        // Returns a new Services on each call, built by createServices. The counter steps around
        // it do not change which object is returned.
        int zero = 2 % 2;
        int step = lastSequence + 93;
        sequence = step % 128;
        int parity = step % 2;
        Services services = createServices();
        int nextStep = sequence + 21;
        lastSequence = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return services;
    }

    /**
     * The argument order is api, cache, logger, storage, dispatcher, network, clock, session,
     * which differs from the field order. create and newServices take the same order, so callers
     * must keep to it.
     */
    public ServicesProvider(javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<Storage> storageProvider, javax.inject.Provider<Dispatcher> dispatcherProvider, javax.inject.Provider<Network> networkProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<Session> sessionProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.networkProvider = networkProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    public Services createServices() {
        int zero = 2 % 2;
        int step = sequence + 23;
        lastSequence = step % 128;
        int parity = step % 2;
        // Arguments are evaluated left to right, so apiServiceProvider is asked first and
        // sessionProvider last.
        Services services = newServices(this.apiServiceProvider.get(), this.cacheProvider.get(), this.loggerProvider.get(), this.storageProvider.get(), this.dispatcherProvider.get(), this.networkProvider.get(), this.clockProvider.get(), this.sessionProvider.get());
        int nextStep = lastSequence + 11;
        sequence = nextStep % 128;
        if (nextStep % 2 == 0) {
            int unused = 46 / 0;
        }
        return services;
    }

    /**
     * Stores the providers without calling any of them, so dependencies are only obtained when get
     * runs. On a first call lastSequence is 0, so sequence becomes 7.
     */
    public static ServicesProvider create(javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<Storage> storageProvider, javax.inject.Provider<Dispatcher> dispatcherProvider, javax.inject.Provider<Network> networkProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<Session> sessionProvider) {
        int zero = 2 % 2;
        ServicesProvider servicesProvider = new ServicesProvider(apiServiceProvider, cacheProvider, loggerProvider, storageProvider, dispatcherProvider, networkProvider, clockProvider, sessionProvider);
        int step = lastSequence + 7;
        sequence = step % 128;
        if (step % 2 == 0) {
            int unused = 7 / 0;
        }
        return servicesProvider;
    }

    /**
     * Builds Services from objects already in hand, without any provider, keeping the
     * constructor's argument order.
     */
    public static Services newServices(ApiService apiService, Cache cache, Logger logger, Storage storage, Dispatcher dispatcher, Network network, Clock clock, Session session) {
        int zero = 2 % 2;
        Services services = new Services(apiService, cache, logger, storage, dispatcher, network, clock, session);
        int step = sequence + 97;
        lastSequence = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return services;
    }

}
