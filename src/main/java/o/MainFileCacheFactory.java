/*
 * Dagger factory that wraps an injected FileCacheFactory in a new MainDiskCache on each request.
 * get calls the instance createCache, which fetches the FileCacheFactory from its provider and
 * hands it to the static createCache, which builds the cache. Each method writes one of offset and
 * counter from the other, so the two static fields chain across calls.
 */
package o;

import javax.inject.Provider;

public final class MainFileCacheFactory implements dagger.internal.Factory {
    private final Provider<FileCacheFactory> fileCacheFactoryProvider;
    // Rolling counters whose parity selects the branches below.
    private static int counter = 1;
    private static int offset;

    public MainFileCacheFactory(Provider<FileCacheFactory> provider) {
        this.fileCacheFactoryProvider = provider;
    }

    @Override
    public Object get() {
        int i = offset + 67;
        // For example, an offset of 0 gives 67, which is odd, so the else branch runs.
        counter = i % 128;
        MainDiskCache cache;
        if (i % 2 == 0) {
            cache = createCache();
            int i1 = 79 / 0;
        } else {
            cache = createCache();
        }
        return cache;
    }

    public MainDiskCache createCache() {
        int i = counter + 125;
        offset = i % 128;
        if (i % 2 != 0) {
            MainDiskCache cache = createCache(this.fileCacheFactoryProvider.get());
            ((Object) null).hashCode();
            return cache;
        }
        return createCache(this.fileCacheFactoryProvider.get());
    }

    public static MainFileCacheFactory create(Provider<FileCacheFactory> provider) {
        MainFileCacheFactory cache = new MainFileCacheFactory(provider);
        int i = offset + 49;
        counter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return cache;
    }

    /**
     * Builds the cache from a FileCacheFactory the caller already holds, without going through the
     * provider.
     */
    public static MainDiskCache createCache(FileCacheFactory fileCacheFactory) {
        MainDiskCache cache = new MainDiskCache(fileCacheFactory);
        int i = counter + 33;
        offset = i % 128;
        int i1 = i % 2;
        return cache;
    }
}
