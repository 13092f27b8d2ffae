/*
 * Builds ApiClient instances for dependency injection by holding one provider per client
 * dependency and resolving all of them each time a client is requested. The static create method
 * wraps the nine providers in a factory. get delegates to createClient, which calls get on every
 * provider and passes the results to newClient, and newClient calls the ApiClient constructor
 * directly. newClient can also be called on its own when the dependencies are already resolved.
 * The two static counter fields are shared by all instances and rewritten by get, createClient,
 * create and newClient.
 */
package o;

import shared.PlatformType;

import javax.inject.Provider;

public final class ApiClientFactory implements dagger.internal.Factory
{
    // rolling counters changed on every call; their parity picks the guarded branches
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Providers are stored rather than resolved, so each createClient call asks every one of them
     * again; the field order matches the parameter order of newClient and ApiClient.
     */
    private final Provider<ClientConfig> clientConfigProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<Scheduler> dispatcherProvider;
    private final Provider<Interceptor> interceptorProvider;
    private final Provider<Authenticator> authenticatorProvider;
    private final Provider<Transport> transportProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<Retry> retryProvider;
    /**
     * Supplies the PlatformType that is passed as the last ApiClient argument.
     */
    private final Provider<PlatformType> adapterProvider;
    
    /**
     * Only stores the providers; nothing is resolved here, so a failing provider first shows up
     * when a client is created, not when the factory is built.
     */
    public ApiClientFactory(final Provider<ClientConfig> clientConfigProvider, final Provider<Cache> cacheProvider, final Provider<Scheduler> dispatcherProvider, final Provider<Interceptor> interceptorProvider, final Provider<Authenticator> authenticatorProvider, final Provider<Transport> transportProvider, final Provider<Clock> clockProvider, final Provider<Retry> retryProvider, final Provider<PlatformType> adapterProvider) {
        this.clientConfigProvider = clientConfigProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.interceptorProvider = interceptorProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.transportProvider = transportProvider;
        this.clockProvider = clockProvider;
        this.retryProvider = retryProvider;
        this.adapterProvider = adapterProvider;
    }
    
    @Override
    public Object get() {
        final int zero = 2 % 2;
        final int before = flowSeed + 119;
        flowCounter = before % 128;
        if (before % 2 != 0) {
            this.createClient();
            throw null;
        }
        return this.createClient();
    }
    
    /**
     * Java evaluates arguments left to right, so the providers are queried in the order config,
     * cache, dispatcher, interceptor, authenticator, transport, clock, retry, adapter, which
     * matters if any provider has side effects or depends on another.
     */
    public ApiClient createClient() {
        final int zero = 2 % 2;
        final int before = flowCounter + 33;
        flowSeed = before % 128;
        final int beforeParity = before % 2;
        final ApiClient client = newClient(this.clientConfigProvider.get(), this.cacheProvider.get(), this.dispatcherProvider.get(), this.interceptorProvider.get(), this.authenticatorProvider.get(), this.transportProvider.get(), this.clockProvider.get(), this.retryProvider.get(), this.adapterProvider.get());
        final int after = flowCounter + 23;
        flowSeed = after % 128;
        final int afterParity = after % 2;
        return client;
    }
    
    /**
     * Static entry point with the same parameter order as the constructor; it performs no checks
     * on the providers before storing them.
     */
    public static ApiClientFactory create(final Provider<ClientConfig> clientConfigProvider, final Provider<Cache> cacheProvider, final Provider<Scheduler> dispatcherProvider, final Provider<Interceptor> interceptorProvider, final Provider<Authenticator> authenticatorProvider, final Provider<Transport> transportProvider, final Provider<Clock> clockProvider, final Provider<Retry> retryProvider, final Provider<PlatformType> adapterProvider) {
        final int zero = 2 % 2;
        final ApiClientFactory factory = new ApiClientFactory(clientConfigProvider, cacheProvider, dispatcherProvider, interceptorProvider, authenticatorProvider, transportProvider, clockProvider, retryProvider, adapterProvider);
        final int after = flowCounter + 53;
        flowSeed = after % 128;
        final int afterParity = after % 2;
        return factory;
    }
    
    /**
     * Constructs a new ApiClient on every call with no caching, so two calls with the same
     * arguments still give two distinct clients.
     */
    public static ApiClient newClient(final ClientConfig config, final Cache cache, final Scheduler dispatcher, final Interceptor interceptor, final Authenticator authenticator, final Transport transport, final Clock clock, final Retry retry, final PlatformType adapter) {
        final int zero = 2 % 2;
        final ApiClient client = new ApiClient(config, cache, dispatcher, interceptor, authenticator, transport, clock, retry, adapter);
        final int after = flowCounter + 7;
        flowSeed = after % 128;
        final int afterParity = after % 2;
        return client;
    }
}
