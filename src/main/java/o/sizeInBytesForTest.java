/*
 * Dagger factory for interceptAndPut: get and createInterceptAndPut pull a clearCache from the
 * injected provider and pass it to newInterceptAndPut, which wraps it in a new interceptAndPut.
 * The static create builds a factory around a provider, and every method updates the shared static
 * state and counter values without changing what is returned.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class sizeInBytesForTest implements Factory {
    /**
     * Queried once per created object, so whether created objects share a clearCache depends on
     * how the provider is scoped.
     */
    private final Provider<clearCache> clearCacheProvider;

    // Call counters; the parity of each update picks one of two equivalent paths.
    private static int state = 1;
    private static int counter;

    public sizeInBytesForTest(Provider<clearCache> provider) {
        this.clearCacheProvider = provider;
    }

    @Override
    public Object get() {
        int i = counter + 89;
        state = i % 128;
        int i1 = i % 2;
        interceptAndPut interceptandput = createInterceptAndPut();
        try {
            int i2 = counter + 119;
            state = i2 % 128;
            int i3 = i2 % 2;
            return interceptandput;
        } catch (Exception e) {
            throw e;
        }
    }

    public interceptAndPut createInterceptAndPut() {
        int i;
        boolean z;
        interceptAndPut interceptandput;
        int i2;
        try {
            i2 = state + 63;
            counter = i2 % 128;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i2 % 2;
        Provider<clearCache> provider = this.clearCacheProvider;
        try {
            // The provider is read only here, after the counter update; any exception from
            // provider.get() propagates unchanged to the caller.
            interceptandput = newInterceptAndPut(provider.get());
            i = counter + 21;
            state = i % 128;
        } catch (Exception e2) {
            throw e2;
        }
        if (i % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            int length = ((Object[]) null).length;
        }
        return interceptandput;
    }

    /**
     * Stores the provider without calling it; no clearCache is fetched until an object is
     * requested.
     */
    public static sizeInBytesForTest create(Provider<clearCache> provider) {
        boolean z;
        sizeInBytesForTest sizeinbytesfortest = new sizeInBytesForTest(provider);
        int i = counter + 59;
        state = i % 128;
        if (i % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return sizeinbytesfortest;
        }
        int length = ((Object[]) null).length;
        return sizeinbytesfortest;
    }

    /**
     * Lets a caller that already holds a clearCache build the object directly, bypassing the
     * provider.
     */
    public static interceptAndPut newInterceptAndPut(clearCache clearcache) {
        interceptAndPut interceptandput = new interceptAndPut(clearcache);
        int i = counter + 101;
        state = i % 128;
        int i1 = i % 2;
        return interceptandput;
    }
}
