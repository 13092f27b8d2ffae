/*
 * Dependency-injection factory that builds an IntrospectionService from four providers. get
 * delegates to introspector, which calls get on each provider and hands the four values to
 * createIntrospector. createIntrospector always uses new, so every call to get returns a separate
 * service instance. create exists so generated code can build the factory without calling the
 * constructor.
 */
package o;

public final class IntrospectorFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ExternalReader> externalProvider;
    private final javax.inject.Provider<SchemaTypeVerifier> typeProvider;
    private final javax.inject.Provider<ArrayFieldWriter> startProvider;
    private final javax.inject.Provider<IndexMatcher> indexProvider;

    /**
     * Providers are stored as given; a null one goes unnoticed until introspector calls get on it
     * and throws NullPointerException.
     */
    public IntrospectorFactory(javax.inject.Provider<ExternalReader> externalProvider,
                               javax.inject.Provider<SchemaTypeVerifier> typeProvider, javax.inject.Provider<ArrayFieldWriter> startProvider,
                               javax.inject.Provider<IndexMatcher> indexProvider) {
        this.externalProvider = externalProvider;
        this.typeProvider = typeProvider;
        this.startProvider = startProvider;
        this.indexProvider = indexProvider;
    }

    @Override
    public Object get() {
        return introspector();
    }

    public IntrospectionService introspector() {
        return createIntrospector(externalProvider.get(), typeProvider.get(), startProvider.get(), indexProvider.get());
    }

    public static IntrospectorFactory create(javax.inject.Provider<ExternalReader> externalProvider,
                                             javax.inject.Provider<SchemaTypeVerifier> typeProvider, javax.inject.Provider<ArrayFieldWriter> startProvider,
                                             javax.inject.Provider<IndexMatcher> indexProvider) {
        return new IntrospectorFactory(externalProvider, typeProvider, startProvider, indexProvider);
    }

    /**
     * Despite the provider-style parameter names, this takes ready values, so callers that already
     * hold the four dependencies can build a service without providers.
     */
    public static IntrospectionService createIntrospector(ExternalReader externalProvider,
                                                          SchemaTypeVerifier typeProvider, ArrayFieldWriter startProvider,
                                                          IndexMatcher indexProvider) {
        return new IntrospectionService(externalProvider, typeProvider, startProvider, indexProvider);
    }
}
