/*
 * Builds a ByteSourceJsonBootstrapper from nine injected providers. provide calls get on each
 * provider in a fixed order. It passes the instances to the static build, which hands them to the
 * constructor in that same order. The Factory get entry point delegates to provide, and create
 * wraps nine providers in a new factory. Each call also rewrites the two static counters from one
 * another.
 */
package o;

import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;

import javax.inject.Provider;

public final class SurrogateDescFactory implements Factory {
    // Counters that select the branches below
    private static int state = 0;
    /**
     * Writes keep state even and seed odd, since each is the other plus an odd number modulo 128.
     * From state 0 and seed 1, the checks in provide, create and get all land on their returning
     * branch.
     */
    private static int seed = 1;
    private final Provider<BasicPolymorphicTypeValidator$NameMatcher> nameMatcherProvider;
    private final Provider<ParserMinimalBase> parserProvider;
    private final Provider<_createAndCache2> cacheProvider;
    private final Provider<WearOsDeviceManager> deviceManagerProvider;
    private final Provider<loadLibraryBySoNameImpl> libraryLoaderProvider;
    private final Provider<idFromBaseType> typeProvider;
    private final Provider<PolymorphicTypeValidator$Validity> validityProvider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<allowIfSubTypeIsArray> subTypeArrayProvider;

    /**
     * Parameters arrive in build's order, not field declaration order: provider feeds
     * typeProvider, provider2 feeds parserProvider, and so on. Reordering arguments changes which
     * dependency lands where.
     */
    public SurrogateDescFactory(Provider<idFromBaseType> provider, Provider<ParserMinimalBase> provider2, Provider<asArraySerializer> provider3, Provider<BasicPolymorphicTypeValidator$NameMatcher> provider4, Provider<PolymorphicTypeValidator$Validity> provider5, Provider<WearOsDeviceManager> provider6, Provider<loadLibraryBySoNameImpl> provider7, Provider<_createAndCache2> provider8, Provider<allowIfSubTypeIsArray> provider9) {
        this.typeProvider = provider;
        this.parserProvider = provider2;
        this.serializerProvider = provider3;
        this.nameMatcherProvider = provider4;
        this.validityProvider = provider5;
        this.deviceManagerProvider = provider6;
        this.libraryLoaderProvider = provider7;
        this.cacheProvider = provider8;
        this.subTypeArrayProvider = provider9;
    }

    public ByteSourceJsonBootstrapper provide() {
        int i = state + 9;
        seed = i % 128;
        int i2 = i % 2;
        // Each provider's get runs on every call, so every bootstrapper receives whatever
        // instances the providers yield at that moment.
        ByteSourceJsonBootstrapper bootstrapper = build(this.typeProvider.get(), this.parserProvider.get(), this.serializerProvider.get(), this.nameMatcherProvider.get(), this.validityProvider.get(), this.deviceManagerProvider.get(), this.libraryLoaderProvider.get(), this.cacheProvider.get(), this.subTypeArrayProvider.get());
        // With state 0 this is 41, which is odd, so the bootstrapper is returned.
        int i3 = state + 41;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            return bootstrapper;
        }
        throw null;
    }

    public static SurrogateDescFactory create(Provider<idFromBaseType> provider, Provider<ParserMinimalBase> provider2, Provider<asArraySerializer> provider3, Provider<BasicPolymorphicTypeValidator$NameMatcher> provider4, Provider<PolymorphicTypeValidator$Validity> provider5, Provider<WearOsDeviceManager> provider6, Provider<loadLibraryBySoNameImpl> provider7, Provider<_createAndCache2> provider8, Provider<allowIfSubTypeIsArray> provider9) {
        SurrogateDescFactory surrogateDescFactory = new SurrogateDescFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        int i = state + 65;
        seed = i % 128;
        // With state 0, i is 65, which is odd, so the '<' arm is chosen and the new factory is
        // returned.
        if ((i % 2 == 0 ? '\t' : '<') == '<') {
            return surrogateDescFactory;
        }
        throw null;
    }

    public static ByteSourceJsonBootstrapper build(idFromBaseType type, ParserMinimalBase base, asArraySerializer serializer, BasicPolymorphicTypeValidator$NameMatcher matcher, PolymorphicTypeValidator$Validity validity, WearOsDeviceManager manager, loadLibraryBySoNameImpl impl, _createAndCache2 cache, allowIfSubTypeIsArray array) {
        ByteSourceJsonBootstrapper bootstrapper = new ByteSourceJsonBootstrapper(type, base, serializer, matcher, validity, manager, impl, cache, array);
        int i = seed + 117;
        state = i % 128;
        int i2 = i % 2;
        return bootstrapper;
    }

    @Override // o.Factory
    public Object get() {
        // With seed 1, i is 4, which is even, so the result of provide is returned.
        int i = seed + 3;
        state = i % 128;
        ByteSourceJsonBootstrapper bootstrapper = i % 2 == 0 ? provide() : provide();
        if (i % 2 != 0) {
            throw null;
        }
        return bootstrapper;
    }
}
