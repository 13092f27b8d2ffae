/*
 * Dagger factory that produces allocWriteEncodingBuffer objects around a createTabFromPool. get
 * calls the instance createBuffer, which resolves the pool from poolProvider and passes it to the
 * static createBuffer. create is a static shortcut to the constructor.
 */
package o;

import dagger.internal.Factory;

public final class onConnectionDied implements Factory {
    // Counters driving the inserted branch checks
    private static int seed;
    private static int state = 1;
    private final javax.inject.Provider<createTabFromPool> poolProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = state + 27;
        seed = i2 % 128;
        int i3 = i2 % 2;
        allocWriteEncodingBuffer buffer = createBuffer();
        int i4 = state + 79;
        seed = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return buffer;
    }

    public onConnectionDied(javax.inject.Provider<createTabFromPool> provider) {
        this.poolProvider = provider;
    }

    public final allocWriteEncodingBuffer createBuffer() {
        int i = 2 % 2;
        int i2 = seed + 81;
        state = i2 % 128;
        int i3 = i2 % 2;
        // The pool is fetched from its provider on every call, and a new buffer is built each
        // time; nothing is cached here.
        allocWriteEncodingBuffer buffer = createBuffer(this.poolProvider.get());
        int i4 = seed + 65;
        state = i4 % 128;
        int i5 = i4 % 2;
        return buffer;
    }

    public static onConnectionDied create(javax.inject.Provider<createTabFromPool> provider) {
        int i = 2 % 2;
        onConnectionDied died = new onConnectionDied(provider);
        int i2 = state + 43;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return died;
    }

    /**
     * Usable without a factory instance when a pool is already at hand. It returns a new buffer
     * that wraps exactly the given pool.
     */
    public static allocWriteEncodingBuffer createBuffer(createTabFromPool pool) {
        int i = 2 % 2;
        allocWriteEncodingBuffer buffer = new allocWriteEncodingBuffer(pool);
        int i2 = seed + 53;
        state = i2 % 128;
        int i3 = i2 % 2;
        return buffer;
    }
}
