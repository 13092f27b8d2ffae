/*
 * Builds an Injectables from a serializer, module, cache and deserializers, each pulled fresh from
 * its provider at call time. get delegates to createInjectables, which calls the static
 * createInjectables factory, and the static create method wraps the four providers. Every path
 * updates the static index and lastIndex counters shared by all instances. get picks its outcome
 * from their parity, so one call depends on the counter values left by earlier calls.
 */
package app;

import javax.inject.Provider;

public final class InjectablesFactory implements ObjectProvider {
    private static int index = 1;
    private static int lastIndex;
    private final Provider<Cache> cacheProvider;

    private final Provider<SimpleDeserializers> deserializersProvider;
    private final Provider<SimpleModule> moduleProvider;

    private final Provider<Serializer> serializerProvider;

    @Override
    public Object get() {
        // With lastIndex at its starting 0, i is 117, which is odd, so even is cleared and the
        // built Injectables is kept.
        int i = lastIndex + 117;
        index = i % 128;
        boolean even = true;
        if (i % 2 != 0) {
            even = false;
        }
        Injectables createInjectables = createInjectables();
        if (even) {
            throw null;
        }
        int i2 = index + 97;
        lastIndex = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return createInjectables;
        }
        throw null;
    }

    public InjectablesFactory(Provider<Serializer> provider, Provider<SimpleModule> provider2, Provider<Cache> provider3, Provider<SimpleDeserializers> provider4) {
        this.serializerProvider = provider;
        this.moduleProvider = provider2;
        this.cacheProvider = provider3;
        this.deserializersProvider = provider4;
    }

    public Injectables createInjectables() {
        int i = index + 55;
        lastIndex = i % 128;
        int i2 = i % 2;
        // Provider order matches the Injectables constructor: serializer, module, cache,
        // deserializers.
        Injectables createInjectables = createInjectables(this.serializerProvider.get(), this.moduleProvider.get(), this.cacheProvider.get(), this.deserializersProvider.get());
        int i3 = lastIndex + 73;
        index = i3 % 128;
        int i4 = i3 % 2;
        return createInjectables;
    }

    public static InjectablesFactory create(Provider<Serializer> provider, Provider<SimpleModule> provider2, Provider<Cache> provider3, Provider<SimpleDeserializers> provider4) {
        InjectablesFactory injectablesFactory = new InjectablesFactory(provider, provider2, provider3, provider4);
        int i = lastIndex + 39;
        index = i % 128;
        int i2 = i % 2;
        return injectablesFactory;
    }

    public static Injectables createInjectables(Serializer serializer, SimpleModule simpleModule, Cache cache, SimpleDeserializers simpleDeserializers) {
        Injectables injectables = new Injectables(serializer, simpleModule, cache, simpleDeserializers);
        int i = lastIndex + 11;
        index = i % 128;
        int i2 = i % 2;
        return injectables;
    }
}
