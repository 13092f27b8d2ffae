/*
 * Produces GraphQLClient instances for dependency injection by delegating to a GraphQLModule. The
 * factory keeps the module plus providers for the OkHttpClient, the settings and the extension
 * list. get forwards to createSegment, which pulls one value from each provider and passes them
 * with the module to the static provideSegment. There the module builds the client, and the result
 * goes through ProvisionChecks.checkNotNull. The counters are static and shared by all instances.
 */
package app;

import okhttp3.OkHttpClient;

public final class GraphQLClientFactory implements ProvisionFactory {
    // Counters updated on every call; their parity picks the branches below.
    private static int indexA = 1;
    private static int indexB;
    private final javax.inject.Provider<OkHttpClient> clientProvider;
    private final com.raltabex.graphql.dagger.GraphQLModule module;
    private final javax.inject.Provider<java.util.List<GraphQLExtension>> listProvider;
    /**
     * matrixProvider carries the GraphQLSettings provider and listProvider the extension list, set
     * from the constructor's third and fourth arguments.
     */
    private final javax.inject.Provider<GraphQLSettings> matrixProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = indexB + 83;
        indexA = before % 128;
        int beforeParity = before % 2;
        GraphQLClient createSegment = createSegment();
        if (beforeParity == 0) {
            int crash = 88 / 0;
        }
        return createSegment;
    }

    public GraphQLClientFactory(com.raltabex.graphql.dagger.GraphQLModule graphQLModule, javax.inject.Provider<OkHttpClient> provider, javax.inject.Provider<GraphQLSettings> settingsProvider, javax.inject.Provider<java.util.List<GraphQLExtension>> extensionsProvider) {
        this.module = graphQLModule;
        this.clientProvider = provider;
        this.matrixProvider = settingsProvider;
        this.listProvider = extensionsProvider;
    }

    public GraphQLClient createSegment() {
        int zero = 2 % 2;
        int before = indexA + 95;
        indexB = before % 128;
        int beforeParity = before % 2;
        // Java evaluates the arguments left to right, so the providers are queried in the order
        // client, settings, extensions on every call, and the factory keeps none of the values.
        GraphQLClient provideSegment = provideSegment(this.module, this.clientProvider.get(), this.matrixProvider.get(), this.listProvider.get());
        int after = indexA + 79;
        indexB = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return provideSegment;
    }

    public static GraphQLClientFactory create(com.raltabex.graphql.dagger.GraphQLModule graphQLModule, javax.inject.Provider<OkHttpClient> provider, javax.inject.Provider<GraphQLSettings> settingsProvider, javax.inject.Provider<java.util.List<GraphQLExtension>> extensionsProvider) {
        int zero = 2 % 2;
        GraphQLClientFactory factory = new GraphQLClientFactory(graphQLModule, provider, settingsProvider, extensionsProvider);
        int after = indexB + 79;
        indexA = after % 128;
        int afterParity = after % 2;
        return factory;
    }

    /**
     * Static so callers holding the module and concrete values can get a client without the
     * factory's providers.
     */
    public static GraphQLClient provideSegment(com.raltabex.graphql.dagger.GraphQLModule graphQLModule, OkHttpClient okHttpClient, GraphQLSettings settings, java.util.List<GraphQLExtension> list) {
        int zero = 2 % 2;
        int before = indexB + 85;
        indexA = before % 128;
        int beforeParity = before % 2;
        GraphQLClient client = ProvisionChecks.checkNotNull(graphQLModule.provideGraphQLClient(okHttpClient, settings, list));
        if (beforeParity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int after = indexA + 25;
        indexB = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return client;
    }
}
