/*
 * Dagger factory that builds a RangeLowerBoundFn from a MagicApiIntrinsics and a
 * ConfigureEventBufferMessage taken from two providers. get calls createFn, which reads each
 * provider once and passes both values to the static newFn, where the constructor runs. create is
 * the static way to build the factory itself. Every method rewrites the static state field from
 * counter.
 */
package o;

import dagger.internal.Factory;

public final class GridView implements Factory {
    /**
     * No method here assigns counter, so it stays 0 and each sum built from it (115, 39, 19, 63,
     * 21, 125) is odd; every parity check therefore takes the normal return path.
     */
    private static int counter;
    private static int state = 1;
    private final javax.inject.Provider<MagicApiIntrinsics> intrinsicsProvider;
    private final javax.inject.Provider<ConfigureEventBufferMessage> messageProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int i = counter + 115;
        state = i % 128;
        if (i % 2 == 0) {
            RangeLowerBoundFn createFn = createFn();
            int i2 = 43 / 0;
            return createFn;
        }
        RangeLowerBoundFn createFn2 = createFn();
        int i3 = counter + 39;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return createFn2;
    }

    public GridView(javax.inject.Provider<MagicApiIntrinsics> provider, javax.inject.Provider<ConfigureEventBufferMessage> provider2) {
        this.intrinsicsProvider = provider;
        this.messageProvider = provider2;
    }

    public RangeLowerBoundFn createFn() {
        int unused = 2 % 2;
        int i = counter + 19;
        state = i % 128;
        int i2 = i % 2;
        // Both providers are read again on each call, so each get yields a new RangeLowerBoundFn.
        RangeLowerBoundFn newFn = newFn(this.intrinsicsProvider.get(), this.messageProvider.get());
        int i3 = counter + 63;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return newFn;
    }

    public static GridView create(javax.inject.Provider<MagicApiIntrinsics> provider, javax.inject.Provider<ConfigureEventBufferMessage> provider2) {
        int unused = 2 % 2;
        GridView gridView = new GridView(provider, provider2);
        int i = counter + 21;
        state = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return gridView;
    }

    public static RangeLowerBoundFn newFn(MagicApiIntrinsics magicApiIntrinsics, ConfigureEventBufferMessage configureEventBufferMessage) {
        int unused = 2 % 2;
        RangeLowerBoundFn rangeLowerBoundFn = new RangeLowerBoundFn(magicApiIntrinsics, configureEventBufferMessage);
        int i = counter + 125;
        state = i % 128;
        if (i % 2 == 0) {
            int i2 = 79 / 0;
        }
        return rangeLowerBoundFn;
    }
}
