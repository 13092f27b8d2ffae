/*
 * Injection factory that builds a setCloseableReferenceLeakTracker from two providers: get calls
 * createTracker, which takes one readExternal and one _createAndCache2 and passes them to the
 * static newTracker. The static counter and lastState fields are shared by every instance and
 * rewritten with mod-128 arithmetic. A parity test in get picks its return path after the tracker
 * has been built.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class setDiskCacheEnabled implements Factory {
    private static int lastState;
    private static int counter = 1;
    private final Provider<readExternal> externalProvider;
    private final Provider<_createAndCache2> cacheProvider;

    public setDiskCacheEnabled(Provider<readExternal> provider, Provider<_createAndCache2> provider2) {
        this.externalProvider = provider;
        this.cacheProvider = provider2;
    }

    public setCloseableReferenceLeakTracker createTracker() {
        int i = counter + 107;
        lastState = i % 128;
        int i1 = i % 2;
        // Both providers are queried on every call, in argument order: the external one first,
        // then the cache one.
        setCloseableReferenceLeakTracker tracker = newTracker(this.externalProvider.get(), this.cacheProvider.get());
        int i2 = lastState + 65;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return tracker;
    }

    public static setDiskCacheEnabled of(Provider<readExternal> provider, Provider<_createAndCache2> provider2) {
        setDiskCacheEnabled enabled = new setDiskCacheEnabled(provider, provider2);
        int i = lastState + 63;
        counter = i % 128;
        int i1 = i % 2;
        return enabled;
    }

    public static setCloseableReferenceLeakTracker newTracker(readExternal external, _createAndCache2 cache) {
        setCloseableReferenceLeakTracker tracker = new setCloseableReferenceLeakTracker(external, cache);
        int i = counter + 87;
        lastState = i % 128;
        int i1 = i % 2;
        return tracker;
    }

    @Override
    public Object get() {
        // First call: lastState 0 gives i 27, which is odd, so the tracker is returned directly;
        // by then createTracker and newTracker have left lastState at 114 and counter at 51.
        int i = lastState + 27;
        counter = i % 128;
        setCloseableReferenceLeakTracker createTracker = createTracker();
        if (i % 2 != 0) {
            return createTracker;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return createTracker;
    }
}
