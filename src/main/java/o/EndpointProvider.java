/*
 * A Dagger factory that builds an Endpoint from an EndpointSource and an EndpointConfig, each
 * taken from its own javax.inject Provider. get delegates to provideEndpoint, which reads both
 * providers and passes the values to the static newEndpoint; create builds the factory itself. The
 * static counters state and seed are shared by all instances. create, newEndpoint, get and
 * provideEndpoint each rewrite them, and every new value is reduced modulo 128.
 */
package o;

public final class EndpointProvider implements dagger.internal.Factory
{
    // Call counters whose parity selects the taken path.
    private static int state = 0;
    private static int seed = 1;
    private final javax.inject.Provider<EndpointConfig> configProvider;
    private final javax.inject.Provider<EndpointSource> sourceProvider;
    
    /**
     * Takes the source provider before the config provider, which is also the order create uses.
     */
    public EndpointProvider(final javax.inject.Provider<EndpointSource> sourceProvider, final javax.inject.Provider<EndpointConfig> configProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }
    
    public static EndpointProvider create(final javax.inject.Provider<EndpointSource> provider, final javax.inject.Provider<EndpointConfig> provider2) {
        final int n = 2 % 2;
        final EndpointProvider endpointProvider = new EndpointProvider(provider, provider2);
        final int n2 = EndpointProvider.seed + 83;
        // With seed at its initial 1, n2 is 84, so state becomes 84.
        EndpointProvider.state = n2 % 128;
        final int n3 = n2 % 2;
        return endpointProvider;
    }
    
    /**
     * Builds from values that are already resolved, with no provider lookups; provideEndpoint is
     * its caller here.
     */
    public static Endpoint newEndpoint(final EndpointSource source, final EndpointConfig config) {
        final int n = 2 % 2;
        final Endpoint endpoint = new Endpoint(source, config);
        final int n2 = EndpointProvider.seed + 99;
        EndpointProvider.state = n2 % 128;
        if (n2 % 2 != 0) {
            final int n3 = 80 / 0;
        }
        return endpoint;
    }
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n2 = EndpointProvider.seed + 9;
        EndpointProvider.state = n2 % 128;
        if (n2 % 2 != 0) {
            this.provideEndpoint();
            throw null;
        }
        final Endpoint endpoint = this.provideEndpoint();
        final int n3 = EndpointProvider.state + 47;
        // After provideEndpoint returns from a fresh start, state is 100, so n3 is 147 and seed
        // ends at 19.
        EndpointProvider.seed = n3 % 128;
        final int n4 = n3 % 2;
        return endpoint;
    }
    
    public Endpoint provideEndpoint() {
        final int n = 2 % 2;
        final int n2 = EndpointProvider.seed + 119;
        EndpointProvider.state = n2 % 128;
        final int n3 = n2 % 2;
        // Both providers are queried on every call; this factory caches nothing.
        final Endpoint endpoint = newEndpoint(this.sourceProvider.get(), this.configProvider.get());
        // From a fresh start, n2 above is 120 and newEndpoint leaves state at 100, so n4 is 105
        // and seed becomes 105.
        final int n4 = EndpointProvider.state + 5;
        EndpointProvider.seed = n4 % 128;
        if (n4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return endpoint;
    }
}
