/*
 * Builds a QualityInfo by taking one instance from each of five injected providers and passing
 * them in a fixed order to its constructor. get delegates to createQualityInfo, which calls the
 * static newQualityInfo. The static create and newQualityInfo let callers build the factory or the
 * product without an instance. Only the final provider references are kept, and they are set once
 * in the constructor.
 */
package o;

import javax.inject.Provider;

public final class QualityInfoFactory implements ObjectSupplier
{
    private final Provider<CacheProvider> cacheProvider;
    private final Provider<ContentTypeResolver> resolverProvider;
    private final Provider<SerializationTyping> typingProvider;
    private final Provider<ExternalReader> externalProvider;
    private final Provider<ModifierSerializer> serializerProvider;
    
    /**
     * The argument order is serializer, cache, external reader, typing, resolver; create and
     * newQualityInfo use the same order, while the fields are declared differently.
     */
    public QualityInfoFactory(final Provider<ModifierSerializer> serializerProvider, final Provider<CacheProvider> cacheProvider, final Provider<ExternalReader> externalProvider, final Provider<SerializationTyping> typingProvider, final Provider<ContentTypeResolver> resolverProvider) {
        this.serializerProvider = serializerProvider;
        this.cacheProvider = cacheProvider;
        this.externalProvider = externalProvider;
        this.typingProvider = typingProvider;
        this.resolverProvider = resolverProvider;
    }
    
    @Override
    public Object get() {
        // The return is typed as Object to satisfy ObjectSupplier; use createQualityInfo for a
        // typed result.
        return this.createQualityInfo();
    }
    
    public static QualityInfoFactory create(final Provider<ModifierSerializer> serializerProvider, final Provider<CacheProvider> cacheProvider, final Provider<ExternalReader> externalProvider, final Provider<SerializationTyping> typingProvider, final Provider<ContentTypeResolver> resolverProvider) {
        return new QualityInfoFactory(serializerProvider, cacheProvider, externalProvider, typingProvider, resolverProvider);
    }
    
    public static QualityInfo newQualityInfo(final ModifierSerializer modifierSerializer, final CacheProvider cacheProvider, final ExternalReader externalReader, final SerializationTyping serializationTyping, final ContentTypeResolver contentTypeResolver) {
        return new QualityInfo(modifierSerializer, cacheProvider, externalReader, serializationTyping, contentTypeResolver);
    }
    
    public QualityInfo createQualityInfo() {
        // Providers are asked in argument order on every call, so if one throws, the later
        // providers are never asked.
        return newQualityInfo(this.serializerProvider.get(), this.cacheProvider.get(), this.externalProvider.get(), this.typingProvider.get(), this.resolverProvider.get());
    }
}
