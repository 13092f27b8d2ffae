/*
 * Injection factory that builds a new TypeResolverBuilder on each request. Its inputs are an
 * UploadWorkItemBase, a PartialCacheKey and an ArraySerializer, each drawn from its own provider.
 */
package app;

import javax.inject.Provider;

public final class TypeResolverBuilderFactory implements ValueFactory {
    private final Provider<UploadWorkItemBase> baseProvider;
    private final Provider<PartialCacheKey> keyProvider;
    private final Provider<ArraySerializer> serializerProvider;

    public TypeResolverBuilderFactory(Provider<UploadWorkItemBase> baseProvider, Provider<PartialCacheKey> keyProvider, Provider<ArraySerializer> serializerProvider) {
        this.baseProvider = baseProvider;
        this.keyProvider = keyProvider;
        this.serializerProvider = serializerProvider;
    }

    /**
     * get() is the untyped ValueFactory entry point. It delegates to provide().
     */
    @Override
    public Object get() {
        return provide();
    }

    public TypeResolverBuilder provide() {
        // The three providers are queried on every call, in constructor order: base, then key,
        // then serializer.
        return create(this.baseProvider.get(), this.keyProvider.get(), this.serializerProvider.get());
    }

    public static TypeResolverBuilderFactory of(Provider<UploadWorkItemBase> provider, Provider<PartialCacheKey> provider2, Provider<ArraySerializer> provider3) {
        return new TypeResolverBuilderFactory(provider, provider2, provider3);
    }

    /**
     * Builds the object from ready instances, without providers. The arguments go to the
     * TypeResolverBuilder constructor in the order received.
     */
    public static TypeResolverBuilder create(UploadWorkItemBase base, PartialCacheKey key, ArraySerializer page) {
        return new TypeResolverBuilder(base, key, page);
    }
}
