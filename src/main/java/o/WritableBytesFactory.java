/*
 * Dagger factory that produces a WritableBytes wrapping a Writable taken from a provider. get()
 * delegates to getBytes(), which fetches a Writable and hands it to the static createBytes, while
 * create builds a factory around a provider. Two static counters are updated along the way, and
 * the branches in getBytes and create depend on their parity.
 */
package o;

import dagger.internal.Factory;

public final class WritableBytesFactory implements Factory {
    // Counters kept in step so that the parity guards below never trip.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private final javax.inject.Provider<Writable> writableProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = secondaryCounter + 25;
        primaryCounter = next % 128;
        int parity = next % 2;
        WritableBytes bytes = getBytes();
        int nextAfter = secondaryCounter + 29;
        primaryCounter = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return bytes;
    }

    public WritableBytesFactory(javax.inject.Provider<Writable> provider) {
        this.writableProvider = provider;
    }

    public WritableBytes getBytes() {
        int zero = 2 % 2;
        int next = primaryCounter + 61;
        secondaryCounter = next % 128;
        // primaryCounter starts at 1 and is only ever set to an even secondaryCounter plus an odd
        // constant, and secondaryCounter only to an odd primaryCounter plus 61, so primaryCounter
        // stays odd, next here is even and this branch is not taken.
        if (next % 2 != 0) {
            createBytes(this.writableProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The provider is asked again on every call, and each call yields a new WritableBytes.
        WritableBytes bytes = createBytes(this.writableProvider.get());
        int nextAfter = secondaryCounter + 113;
        primaryCounter = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return bytes;
    }

    public static WritableBytesFactory create(javax.inject.Provider<Writable> provider) {
        int zero = 2 % 2;
        WritableBytesFactory factory = new WritableBytesFactory(provider);
        int next = secondaryCounter + 99;
        primaryCounter = next % 128;
        // secondaryCounter stays even, as traced in getBytes, so next is odd and this branch is
        // skipped.
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static WritableBytes createBytes(Writable writable) {
        int zero = 2 % 2;
        WritableBytes bytes = new WritableBytes(writable);
        int next = secondaryCounter + 87;
        primaryCounter = next % 128;
        int parity = next % 2;
        return bytes;
    }
}
