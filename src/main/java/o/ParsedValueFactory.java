/*
 * Dagger factory for ParsedValue: it holds seven providers and, on every get, pulls one value from
 * each and passes them in a fixed order to the ParsedValue constructor. Nothing is cached, so each
 * call yields a fresh ParsedValue built from whatever the providers return at that moment.
 */
package o;

import javax.inject.Provider;

public final class ParsedValueFactory implements dagger.internal.Factory {
    private final Provider<HeightSource> heightProvider;
    private final Provider<SpaceSource> spaceProvider;
    private final Provider<DurationSource> durationProvider;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<ConsumerSource> consumerProvider;
    private final Provider<CacheSource> cacheProvider;
    private final Provider<SerializerSource> serializerProvider;

    /**
     * Providers are stored as given and not queried here, so building the factory does not touch
     * the sources.
     */
    public ParsedValueFactory(Provider<HeightSource> provider, Provider<SpaceSource> provider2, Provider<DurationSource> provider3, Provider<SimpleModule> provider4, Provider<ConsumerSource> provider5, Provider<CacheSource> provider6, Provider<SerializerSource> provider7) {
        this.heightProvider = provider;
        this.spaceProvider = provider2;
        this.durationProvider = provider3;
        this.moduleProvider = provider4;
        this.consumerProvider = provider5;
        this.cacheProvider = provider6;
        this.serializerProvider = provider7;
    }

    public ParsedValue create() {
        // Queries the providers in declaration order, height first and serializer last; a provider
        // that throws aborts the whole build.
        return create(this.heightProvider.get(), this.spaceProvider.get(), this.durationProvider.get(), this.moduleProvider.get(), this.consumerProvider.get(), this.cacheProvider.get(), this.serializerProvider.get());
    }

    public static ParsedValueFactory newFactory(Provider<HeightSource> provider, Provider<SpaceSource> provider2, Provider<DurationSource> provider3, Provider<SimpleModule> provider4, Provider<ConsumerSource> provider5, Provider<CacheSource> provider6, Provider<SerializerSource> provider7) {
        return new ParsedValueFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The seven parameter types all differ, so passing arguments out of order here fails to
     * compile instead of silently swapping values.
     */
    public static ParsedValue create(HeightSource heightSource, SpaceSource spaceSource, DurationSource durationSource, SimpleModule simpleModule, ConsumerSource consumerSource, CacheSource cacheSource, SerializerSource serializerSource) {
        return new ParsedValue(heightSource, spaceSource, durationSource, simpleModule, consumerSource, cacheSource, serializerSource);
    }

    @Override
    public Object get() {
        return create();
    }
}
