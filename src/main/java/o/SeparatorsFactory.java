/*
 * Builds a withSeparators from seven dependencies. Each get() calls all seven providers and passes
 * their values to newSeparators, which calls the withSeparators constructor in the same parameter
 * order. No instance is cached, so every call creates a new withSeparators and triggers each
 * provider once.
 */
package o;

import javax.inject.Provider;

public final class SeparatorsFactory implements dagger.internal.Factory {
    private final Provider<ByteArrayBuilder> builderProvider;
    private final Provider<JacksonFeature> featureProvider;
    private final Provider<buildArraySerializer> serializer1Provider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<throwOrReturnThrowable> throwableProvider;
    private final Provider<_createAndCache2> cacheProvider;
    private final Provider<SimpleModule> moduleProvider;

    /**
     * The parameter order here, not the order of the field declarations, is the order that create
     * and callers must follow.
     */
    public SeparatorsFactory(Provider<throwOrReturnThrowable> provider, Provider<ByteArrayBuilder> provider2, Provider<JacksonFeature> provider3, Provider<asArraySerializer> provider4, Provider<buildArraySerializer> provider5, Provider<SimpleModule> provider6, Provider<_createAndCache2> provider7) {
        this.throwableProvider = provider;
        this.builderProvider = provider2;
        this.featureProvider = provider3;
        this.serializerProvider = provider4;
        this.serializer1Provider = provider5;
        this.moduleProvider = provider6;
        this.cacheProvider = provider7;
    }

    @Override
    public Object get() {
        return createSeparators();
    }

    public withSeparators createSeparators() {
        // Resolves the providers left to right in constructor-parameter order. If one provider
        // throws, the providers after it are not called.
        return newSeparators(this.throwableProvider.get(), this.builderProvider.get(), this.featureProvider.get(), this.serializerProvider.get(), this.serializer1Provider.get(), this.moduleProvider.get(), this.cacheProvider.get());
    }

    public static SeparatorsFactory create(Provider<throwOrReturnThrowable> provider, Provider<ByteArrayBuilder> provider2, Provider<JacksonFeature> provider3, Provider<asArraySerializer> provider4, Provider<buildArraySerializer> provider5, Provider<SimpleModule> provider6, Provider<_createAndCache2> provider7) {
        return new SeparatorsFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Lets callers that already hold all seven values build withSeparators without any providers.
     */
    public static withSeparators newSeparators(throwOrReturnThrowable throworreturnthrowable, ByteArrayBuilder byteArrayBuilder, JacksonFeature jacksonFeature, asArraySerializer asarrayserializer, buildArraySerializer buildarrayserializer, SimpleModule simpleModule, _createAndCache2 _createandcache2) {
        return new withSeparators(throworreturnthrowable, byteArrayBuilder, jacksonFeature, asarrayserializer, buildarrayserializer, simpleModule, _createandcache2);
    }
}
