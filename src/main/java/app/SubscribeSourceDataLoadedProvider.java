/*
 * Builds SourceDataLoader instances from a SourceDataService provider. get calls provide, which
 * wraps the provider in a dagger.Lazy and passes it to the static create(Lazy). The static
 * create(Provider) builds this factory itself. Every method steps the static counters initNanos
 * and read modulo 128.
 */
package app;

public final class SubscribeSourceDataLoadedProvider implements ValueFactory {
    /**
     * The counters alternate as each method adds a fixed amount to one and stores the result
     * modulo 128 in the other.
     */
    private static int initNanos = 1;
    private static int read;
    private final javax.inject.Provider<SourceDataService> provider;

    @Override
    public Object get() {
        int nanos = 2 % 2;
        int i = read + 109;
        initNanos = i % 128;
        int i2 = i % 2;
        SourceDataLoader provide = provide();
        if (i2 == 0) {
            int i3 = 41 / 0;
        }
        return provide;
    }

    public SubscribeSourceDataLoadedProvider(javax.inject.Provider<SourceDataService> provider2) {
        this.provider = provider2;
    }

    public SourceDataLoader provide() {
        int nanos = 2 % 2;
        int i = initNanos + 87;
        read = i % 128;
        int i2 = i % 2;
        // The lazy wrapper defers obtaining the SourceDataService until the loader first asks for
        // it.
        SourceDataLoader create = create(LazyProviders.lazy(this.provider));
        // With read 94 from the step above, initNanos becomes (94 + 7) % 128 = 101.
        int i3 = read + 7;
        initNanos = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * A static factory equivalent to the public constructor, which also advances read.
     */
    public static SubscribeSourceDataLoadedProvider create(javax.inject.Provider<SourceDataService> provider2) {
        int nanos = 2 % 2;
        SubscribeSourceDataLoadedProvider subscribeSourceDataLoadedProvider = new SubscribeSourceDataLoadedProvider(provider2);
        int i = initNanos + 31;
        read = i % 128;
        if (i % 2 != 0) {
            int i2 = 26 / 0;
        }
        return subscribeSourceDataLoadedProvider;
    }

    /**
     * Creates a new loader on every call, with no caching here.
     */
    public static SourceDataLoader create(dagger.Lazy<SourceDataService> lazy) {
        int nanos = 2 % 2;
        SourceDataLoader loader = new SourceDataLoader(lazy);
        int i = initNanos + 31;
        read = i % 128;
        int i2 = i % 2;
        return loader;
    }
}
