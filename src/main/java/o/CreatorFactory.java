/*
 * Dagger factory that builds a Creator from three injected providers. get delegates to create,
 * which takes one instance from each provider and passes them to the static newCreator. newFactory
 * is the static way to build the factory itself. Every method also advances the shared static
 * counters, each kept within 0 to 127 by the modulo. The counters do not change what is returned.
 */
package o;

import javax.inject.Provider;

public final class CreatorFactory implements dagger.internal.Factory {
    private final Provider<JsonNodeDeserializer> deserializerProvieder;
    private final Provider<ExternalReader> externalReaderProvider;
    private final Provider<CreatorProperties> propertiesProvider;
    // Rolling counters updated on every call.
    private static int offset;
    private static int counter = 1;

    public CreatorFactory(Provider<JsonNodeDeserializer> provider, Provider<CreatorProperties> provider2, Provider<ExternalReader> provider3) {
        this.deserializerProvieder = provider;
        this.propertiesProvider = provider2;
        this.externalReaderProvider = provider3;
    }

    @Override
    public Object get() {
        int i = offset + 13;
        // For example, an offset of 0 gives a counter of 13, and an offset of 120 gives 133 % 128
        // = 5.
        counter = i % 128;
        int i2 = i % 2;
        Creator create = create();
        int i3 = offset + 63;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public Creator create() {
        int i = offset + 27;
        counter = i % 128;
        int i2 = i % 2;
        // Each provider is asked once per call, so every Creator gets the instances the providers
        // hand out at that moment.
        Creator newCreator = newCreator(this.deserializerProvieder.get(), this.propertiesProvider.get(), this.externalReaderProvider.get());
        // create writes offset from counter, so the two fields chain across calls: a counter of 13
        // plus 113 gives an offset of 126.
        int i3 = counter + 113;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return newCreator;
    }

    public static CreatorFactory newFactory(Provider<JsonNodeDeserializer> provider, Provider<CreatorProperties> provider2, Provider<ExternalReader> provider3) {
        CreatorFactory creatorFactory = new CreatorFactory(provider, provider2, provider3);
        int i = offset + 7;
        counter = i % 128;
        int i2 = i % 2;
        return creatorFactory;
    }

    /**
     * Usable without a factory instance when the three dependencies are already at hand.
     */
    public static Creator newCreator(JsonNodeDeserializer jsonNodeDeserializer, CreatorProperties properties, ExternalReader externalReader) {
        Creator creator = new Creator(jsonNodeDeserializer, properties, externalReader);
        int i = offset + 39;
        counter = i % 128;
        int i2 = i % 2;
        return creator;
    }
}
