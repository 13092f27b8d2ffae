/*
 * Supplies a FilterCache built for the injected PlatformType. get hands off to toCache, which
 * reads the provider and passes its value to createCache, and createCache asks
 * FilterInjectorModule.Companion for the cache and passes the result through
 * ArrayType.checkNotNull. The static counters state and seed are shared by all instances and kept
 * below 128, so their values depend on the order of calls across the class.
 */
package o;

import shared.PlatformType;

import com.calmevan.filters.digital.dagger.FilterInjectorModule;

import javax.inject.Provider;

public final class CheckedChangeListener$ClearCacheSupplier implements ObjectSupplier {
    // Counters for the parity checks below.
    private static int state = 0;
    private static int seed = 1;
    /**
     * Read again on each toCache call, so separate get calls may see different PlatformType
     * values.
     */
    private final Provider<PlatformType> provider;

    @Override
    public Object get() {
        // Starting from state 0, i is 63 and seed becomes 63; the remainder i3 is not used.
        int i = state + 63;
        seed = i % 128;
        int i3 = i % 2;
        FilterCache cache = toCache();
        int i5 = seed + 49;
        state = i5 % 128;
        int i6 = i5 % 2;
        return cache;
    }

    public CheckedChangeListener$ClearCacheSupplier(Provider<PlatformType> provider2) {
        this.provider = provider2;
    }

    public FilterCache toCache() {
        int i = state + 125;
        seed = i % 128;
        FilterCache cache;
        // Both branches build the cache from the provider's value. With state 0 the sum is 125,
        // which is odd, so this test is false.
        if (i % 2 == 0) {
            cache = createCache(this.provider.get());
            ((Object) null).hashCode();
        } else {
            cache = createCache(this.provider.get());
        }
        return cache;
    }

    public static CheckedChangeListener$ClearCacheSupplier create(Provider<PlatformType> provider2) {
        CheckedChangeListener$ClearCacheSupplier checkedChangeListener$ClearCacheSupplier = new CheckedChangeListener$ClearCacheSupplier(provider2);
        int i = seed + 113;
        state = i % 128;
        if (i % 2 == 0) {
            return checkedChangeListener$ClearCacheSupplier;
        }
        int i1 = 92 / 0;
        return checkedChangeListener$ClearCacheSupplier;
    }

    public static FilterCache createCache(PlatformType platformType) {
        int i = state + 33;
        seed = i % 128;
        int i3 = i % 2;
        FilterCache cache = ArrayType.checkNotNull(FilterInjectorModule.Companion.provideFilterCache(platformType));
        int i4 = seed + 109;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            return cache;
        }
        int length = ((Object[]) null).length;
        return cache;
    }
}
