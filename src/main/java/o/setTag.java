/*
 * Dagger factory that builds a getManufacturer around a lazy handle to the none_rL5Bavg provider.
 * get calls createManufacturer, which wraps the provider with DoubleCheck.lazy and hands it to
 * fromLazy to construct the result. create only stores the provider in a new factory, and the
 * static counters are shared across all instances.
 */
package o;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class setTag implements Factory {
    // Call counters; their parity selects the branches below.
    private static int sequence = 1;
    private static int state = 0;
    private final javax.inject.Provider<none_rL5Bavg> provider;

    public setTag(javax.inject.Provider<none_rL5Bavg> provider) {
        this.provider = provider;
    }

    public getManufacturer createManufacturer() {
        int i = 2 % 2;
        int i2 = sequence + 9;
        state = i2 % 128;
        getManufacturer manufacturer;
        if (i2 % 2 != 0) {
            // DoubleCheck.lazy defers the provider call until the Lazy is first read and then
            // caches that value, so building a getManufacturer does not create its dependency.
            // Each createManufacturer call makes a fresh Lazy.
            manufacturer = fromLazy(DoubleCheck.lazy(this.provider));
            int i3 = 49 / 0;
        } else {
            manufacturer = fromLazy(DoubleCheck.lazy(this.provider));
        }
        return manufacturer;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 97;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            createManufacturer();
            throw null;
        }
        getManufacturer createManufacturer = createManufacturer();
        int i4 = sequence + 25;
        state = i4 % 128;
        int i5 = i4 % 2;
        return createManufacturer;
    }

    public static setTag create(javax.inject.Provider<none_rL5Bavg> provider) {
        int i = 2 % 2;
        setTag tag = new setTag(provider);
        int i2 = sequence + 15;
        state = i2 % 128;
        int i3 = i2 % 2;
        return tag;
    }

    public static getManufacturer fromLazy(dagger.Lazy<none_rL5Bavg> lazy) {
        int i = 2 % 2;
        getManufacturer manufacturer = new getManufacturer(lazy);
        int i2 = state + 11;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return manufacturer;
    }
}
