/*
 * A Dagger factory that builds a NameFinder from six providers. get calls createInstance, which
 * takes one value from each provider and passes them to newFindName, which calls the constructor.
 * create is a static wrapper around the constructor. Every method also steps two shared static
 * counters, kept in 0..127 by modulo 128.
 */
package app;

import android.content.Context;

import javax.inject.Provider;

public final class NameFinderFactory implements dagger.internal.Factory {
    // Call counters updated on every call.
    private static int nextIndex = 1;
    private static int lastIndex = 0;
    private final Provider<CacheCreator> cacheProvider;
    private final Provider<CollectionLikeSerializerModifier> serializerProvider;
    private final Provider<AppGroupPrivacy> privacyProvider;
    private final Provider<CurrentNameOverride> nameProvider;
    private final Provider<Context> contextProvider;
    private final Provider<NodeConverter> nodeProvider;

    @Override
    public Object get() {
        // Example: with nextIndex at 1, i is 114, so lastIndex becomes 114.
        int i = nextIndex + 113;
        lastIndex = i % 128;
        int i1 = i % 2;
        NameFinder nameFinder = createInstance();
        int i2 = nextIndex + 119;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return nameFinder;
    }

    /**
     * The providers are stored by position, and createInstance reads them in the same order, so
     * each argument must keep its place.
     */
    public NameFinderFactory(Provider<CacheCreator> provider, Provider<CollectionLikeSerializerModifier> provider2, Provider<AppGroupPrivacy> provider3, Provider<CurrentNameOverride> provider4, Provider<Context> provider5, Provider<NodeConverter> provider6) {
        this.cacheProvider = provider;
        this.serializerProvider = provider2;
        this.privacyProvider = provider3;
        this.nameProvider = provider4;
        this.contextProvider = provider5;
        this.nodeProvider = provider6;
    }

    public NameFinder createInstance() {
        int i = lastIndex + 105;
        nextIndex = i % 128;
        int i1 = i % 2;
        // Every call takes a value from all six providers. Java evaluates the arguments left to
        // right, so the cache provider is read first and the node provider last. Whether the
        // results are new or shared depends on each provider.
        NameFinder nameFinder = newFindName(this.cacheProvider.get(), this.serializerProvider.get(), this.privacyProvider.get(), this.nameProvider.get(), this.contextProvider.get(), this.nodeProvider.get());
        int i2 = nextIndex + 5;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return nameFinder;
    }

    public static NameFinderFactory create(Provider<CacheCreator> provider, Provider<CollectionLikeSerializerModifier> provider2, Provider<AppGroupPrivacy> provider3, Provider<CurrentNameOverride> provider4, Provider<Context> provider5, Provider<NodeConverter> provider6) {
        NameFinderFactory factory = new NameFinderFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i = lastIndex + 55;
        nextIndex = i % 128;
        int i1 = i % 2;
        return factory;
    }

    /**
     * Lets callers that already hold all six dependencies build a NameFinder without a factory
     * instance.
     */
    public static NameFinder newFindName(CacheCreator cacheCreator, CollectionLikeSerializerModifier serializerModifier, AppGroupPrivacy privacy, CurrentNameOverride nameOverride, Context context, NodeConverter nodeConverter) {
        NameFinder nameFinder = new NameFinder(cacheCreator, serializerModifier, privacy, nameOverride, context, nodeConverter);
        int i = nextIndex + 123;
        lastIndex = i % 128;
        int i1 = i % 2;
        return nameFinder;
    }
}
