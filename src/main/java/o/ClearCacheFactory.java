/*
 * Dagger factory that produces a CacheClearer. get calls provide, which takes the instance from
 * cacheProvider and passes it through ScheduleFilterFragmentModule.Companion.provideCacheClearer
 * and then ArrayType.values. Each method also advances two shared static counters, predicateSeed
 * and predicateState, whose parity selects the guarded branches.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFilterFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ClearCacheFactory implements Factory {
    // Counters that drive the opaque branch conditions below.
    private static int predicateSeed = 1;
    /**
     * predicateSeed starts odd, and every write to predicateState adds an odd constant to it, so
     * predicateState stays even. newInstance then sets predicateSeed to that even state plus 91,
     * which keeps it odd. With seed 1, provide computes 84, so odd is false.
     */
    private static int predicateState;
    private final Provider<CacheClearer> cacheProvider;

    public ClearCacheFactory(Provider<CacheClearer> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public CacheClearer provide() {
        int i = predicateSeed + 83;
        predicateState = i % 128;
        boolean odd = i % 2 != 0;
        CacheClearer cacheClearer = newInstance(this.cacheProvider.get());
        if (odd) {
            Object obj = null;
            obj.hashCode();
        }
        return cacheClearer;
    }

    public static ClearCacheFactory create(Provider<CacheClearer> provider) {
        ClearCacheFactory clearCacheFactory = new ClearCacheFactory(provider);
        int i = predicateSeed + 5;
        predicateState = i % 128;
        if (i % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return clearCacheFactory;
    }

    public static CacheClearer newInstance(CacheClearer cacheClearer) {
        int i = predicateState + 91;
        predicateSeed = i % 128;
        int i2 = i % 2;
        CacheClearer provided = ArrayType.values(ScheduleFilterFragmentModule.Companion.provideCacheClearer(cacheClearer));
        int i3 = predicateSeed + 9;
        predicateState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 54 / 0;
        }
        return provided;
    }

    @Override
    public Object get() {
        int i = predicateSeed + 3;
        predicateState = i % 128;
        CacheClearer cacheClearer = provide();
        if (i % 2 != 0) {
            int i2 = 91 / 0;
        }
        return cacheClearer;
    }
}
