/*
 * Dagger factory that builds a PeerCleaner from an Expander, a JvmStatic and a ConnectionManager:
 * get calls createCleaner, which resolves the three providers and passes their values to
 * newCleaner. The static counters are shared across instances; get writes state from seed, while
 * createCleaner, create and newCleaner write seed from state.
 */
package o;

import o.JvmStatic;

public final class DigitalToggleGroup implements dagger.internal.Factory {
    // Branch counters, advanced on every call.
    private static int state = 0;
    private static int seed = 1;
    private final javax.inject.Provider<Expander> expandProvider;
    private final javax.inject.Provider<ConnectionManager> httpClientProvider;
    private final javax.inject.Provider<JvmStatic> jsConfigProvider;

    /**
     * The providers are only stored; none is queried until createCleaner runs.
     */
    public DigitalToggleGroup(javax.inject.Provider<Expander> provider, javax.inject.Provider<JvmStatic> provider2, javax.inject.Provider<ConnectionManager> provider3) {
        this.expandProvider = provider;
        this.jsConfigProvider = provider2;
        this.httpClientProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 85;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            createCleaner();
            throw null;
        }
        return createCleaner();
    }

    /**
     * Every call queries all three providers again and returns a new PeerCleaner; nothing is
     * cached here.
     */
    public PeerCleaner createCleaner() {
        int i = 2 % 2;
        int i2 = state + 121;
        seed = i2 % 128;
        PeerCleaner newCleaner;
        if (i2 % 2 == 0) {
            newCleaner = newCleaner(this.expandProvider.get(), this.jsConfigProvider.get(), this.httpClientProvider.get());
            int i4 = 63 / 0;
        } else {
            newCleaner = newCleaner(this.expandProvider.get(), this.jsConfigProvider.get(), this.httpClientProvider.get());
        }
        // From seed 1 and state 0, get sets state to 86; createCleaner then sets seed to 79,
        // newCleaner sets it to 107, and this step to 27.
        int i3 = state + 69;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return newCleaner;
    }

    public static DigitalToggleGroup create(javax.inject.Provider<Expander> provider, javax.inject.Provider<JvmStatic> provider2, javax.inject.Provider<ConnectionManager> provider3) {
        int i = 2 % 2;
        DigitalToggleGroup digitalToggleGroup = new DigitalToggleGroup(provider, provider2, provider3);
        int i2 = state + 53;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return digitalToggleGroup;
    }

    /**
     * Static so the three dependencies can be turned into a PeerCleaner without a factory; they go
     * to its constructor in the same order.
     */
    public static PeerCleaner newCleaner(Expander expander, JvmStatic jvmStatic, ConnectionManager connectionManager) {
        int i = 2 % 2;
        PeerCleaner peerCleaner = new PeerCleaner(expander, jvmStatic, connectionManager);
        int i2 = state + 21;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return peerCleaner;
    }
}
