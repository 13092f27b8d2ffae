/*
 * Builds MultiplexProducer instances from seven providers. get delegates to createProducer, which
 * resolves six of them and passes those values, plus the content-type provider itself, to the
 * static newMultiplexProducer, the only place here that constructs a MultiplexProducer. create is
 * a static shortcut for the constructor. Nothing is cached: every createProducer call resolves its
 * providers again and returns a new producer.
 */
package o;

import javax.inject.Provider;

public final class MultiplexProducerFactory implements dagger.internal.Factory {
    private final Provider<ImageCache> cacheProvider;
    private final Provider<PauseController> pauseProvider;
    private final Provider<TypingResolver> typingProvider;
    private final Provider<InclusionResolver> inclusionProvider;
    private final Provider<NameFilter> nameFilterProvider;
    /**
     * Unlike the other six, this provider is never resolved in this class; createProducer passes
     * it on unchanged, so the producer decides when, or whether, to call get on it.
     */
    private final Provider<ContentTypeResolver> contentTypeProvider;
    private final Provider<Feature> featureProvider;

    private static int counterB = 0;
    private static int counterA = 1;

    /**
     * The return type is Object because the Factory interface is used raw; both branches of the
     * first check call createProducer in the same way, and its MultiplexProducer is what gets
     * returned.
     */
    @Override
    public Object get() {
        int counter;
        Object obj;
        try {
            counter = counterA + 33;
            counterB = counter % 128;
            if (counter % 2 != 0) {
                obj = createProducer();
            } else {
                try {
                    obj = createProducer();
                } catch (Exception e) {
                    throw e;
                }
            }
            counter = counterA + 27;
            counterB = counter % 128;
            if (counter % 2 == 0) {
                counter = 1;
            } else {
                counter = 0;
            }
            if (counter == 1) {
                return obj;
            }
            try {
                Object obj2 = null;
                obj2.hashCode();
                return obj;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Only stores the providers, without calling get on any of them, so a missing or failing
     * binding shows up on the first createProducer call, not at construction.
     */
    public MultiplexProducerFactory(Provider<ImageCache> cacheProvider, Provider<PauseController> pauseProvider, Provider<TypingResolver> typingProvider, Provider<InclusionResolver> inclusionProvider, Provider<NameFilter> nameFilterProvider, Provider<ContentTypeResolver> contentTypeProvider, Provider<Feature> featureProvider) {
        this.cacheProvider = cacheProvider;
        this.pauseProvider = pauseProvider;
        this.typingProvider = typingProvider;
        this.inclusionProvider = inclusionProvider;
        this.nameFilterProvider = nameFilterProvider;
        this.contentTypeProvider = contentTypeProvider;
        this.featureProvider = featureProvider;
    }

    public MultiplexProducer createProducer() {
        int i2 = counterB + 69;
        counterA = i2 % 128;
        int i = i2 % 2;
        // Arguments evaluate left to right: the cache, pause, typing, inclusion and name-filter
        // providers are resolved in that order, then the feature provider; if one throws, the
        // later ones are not called and nothing is built.
        MultiplexProducer newMultiplexProducer = newMultiplexProducer(this.cacheProvider.get(), this.pauseProvider.get(), this.typingProvider.get(), this.inclusionProvider.get(), this.nameFilterProvider.get(), this.contentTypeProvider, this.featureProvider.get());
        int i3 = counterB + 115;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return newMultiplexProducer;
    }

    /**
     * A static shortcut for the constructor that returns a new factory on each call.
     */
    public static MultiplexProducerFactory create(Provider<ImageCache> cacheProvider, Provider<PauseController> pauseProvider, Provider<TypingResolver> typingProvider, Provider<InclusionResolver> inclusionProvider, Provider<NameFilter> nameFilterProvider, Provider<ContentTypeResolver> contentTypeProvider, Provider<Feature> featureProvider) {
        MultiplexProducerFactory multiplexProducerFactory = new MultiplexProducerFactory(cacheProvider, pauseProvider, typingProvider, inclusionProvider, nameFilterProvider, contentTypeProvider, featureProvider);
        int i = counterB + 41;
        counterA = i % 128;
        if (i % 2 == 0) {
            i = 70;
        } else {
            i = 65;
        }
        if (i != 70) {
            return multiplexProducerFactory;
        }
        try {
            Object[] objArr = null;
            if (objArr.length == 0) {
                return multiplexProducerFactory;
            }
            return multiplexProducerFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds the producer from values the caller already holds, except the content type, which
     * stays a Provider; each call constructs a new MultiplexProducer.
     */
    public static MultiplexProducer newMultiplexProducer(ImageCache imageCache, PauseController pauseController, TypingResolver typingResolver, InclusionResolver inclusionResolver, NameFilter nameFilter, Provider<ContentTypeResolver> provider, Feature feature) {
        MultiplexProducer multiplexProducer = new MultiplexProducer(imageCache, pauseController, typingResolver, inclusionResolver, nameFilter, provider, feature);
        int counter = counterA + 77;
        counterB = counter % 128;
        int i = counter % 2;
        return multiplexProducer;
    }
}
