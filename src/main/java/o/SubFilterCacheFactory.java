package o;

import com.calmevan.filters.digital.subscreen.SubFilterFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Yields a clearCache that has passed through wrap. The provider is asked once per call.
 */
public final class SubFilterCacheFactory implements Factory {
    // Counters stepped on every call; some parities make the guarded branches throw.
    private static int nextIndex;
    private static int prevIndex = 1;
    private final Provider<clearCache> provider;

    @Override
    public Object get() {
        int i = nextIndex;
        int i2 = i + 121;
        prevIndex = i2 % 128;
        int i3 = i2 % 2;
        clearCache createCache = createCache();
        int i4 = prevIndex + 79;
        nextIndex = i4 % 128;
        if (i4 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return createCache;
        }
        return createCache;
    }

    public SubFilterCacheFactory(Provider<clearCache> provider) {
        this.provider = provider;
    }

    public clearCache createCache() {
        int i = prevIndex;
        // prevIndex starts at 1, so the first createCache call stores nextIndex = 58.
        int i2 = i + 57;
        nextIndex = i2 % 128;
        clearCache wrap;
        // Both branches wrap the provided cache the same way. They differ only in what follows.
        if (!(i2 % 2 != 0)) {
            wrap = wrap(this.provider.get());
        } else {
            wrap = wrap(this.provider.get());
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = nextIndex + 17;
        prevIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 'L' : (char) 29) != 29) {
            return wrap;
        }
        Object[] objArr2 = null;
        int length2 = objArr2.length;
        return wrap;
    }

    public static SubFilterCacheFactory create(Provider<clearCache> provider) {
        // Every call makes a new factory around the same provider.
        SubFilterCacheFactory clearCacheFactory = new SubFilterCacheFactory(provider);
        int i = prevIndex + 65;
        nextIndex = i % 128;
        if ((i % 2 != 0 ? '?' : '>') != '?') {
            return clearCacheFactory;
        }
        int i2 = 24 / 0;
        return clearCacheFactory;
    }

    public static clearCache wrap(clearCache cache) {
        int i = nextIndex;
        int i2 = i + 27;
        prevIndex = i2 % 128;
        int i3 = i2 % 2;
        // The inner call runs first: SubFilterFragmentModule.values.values takes the raw cache,
        // and ArrayType.values takes its result.
        clearCache wrapped = ArrayType.values(SubFilterFragmentModule.values.values(cache));
        int i4 = prevIndex + 47;
        nextIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 54 / 0;
            return wrapped;
        }
        return wrapped;
    }
}
