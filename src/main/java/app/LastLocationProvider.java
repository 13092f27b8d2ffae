/*
 * Supplies KotshiLeaderboardEffortPointDataJsonAdapter objects through the ObjectFactory get
 * method, while the provider itself is a single shared instance. get calls createAdapter, which
 * calls the static newAdapter, so each get builds a fresh adapter instead of reusing one.
 * getInstance reads the shared provider from the nested holder class, so that provider is only
 * constructed when getInstance first runs.
 */
package app;

import com.raltabex.dto.effortpoints.KotshiLeaderboardEffortPointDataJsonAdapter;

public final class LastLocationProvider implements ObjectFactory {
    // Counters driving opaque branch checks.
    private static int mirrorState;
    private static int state = 1;

    public KotshiLeaderboardEffortPointDataJsonAdapter createAdapter() {
        int i = 2 % 2;
        int i1 = state + 105;
        mirrorState = i1 % 128;
        int i2 = i1 % 2;
        KotshiLeaderboardEffortPointDataJsonAdapter adapter = newAdapter();
        int i3 = mirrorState + 7;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return adapter;
    }

    /**
     * Returns Object to fit ObjectFactory, so callers get the adapter typed as Object and must
     * cast it.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = mirrorState + 21;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            createAdapter();
            ((Object) null).hashCode();
            throw null;
        }
        KotshiLeaderboardEffortPointDataJsonAdapter adapter = createAdapter();
        int i2 = state + 99;
        mirrorState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return adapter;
    }

    public static LastLocationProvider getInstance() {
        int i = 2 % 2;
        int i1 = state + 39;
        mirrorState = i1 % 128;
        if (i1 % 2 != 0) {
            InstanceHolder.get();
            throw null;
        }
        LastLocationProvider instance = InstanceHolder.get();
        int i2 = mirrorState + 89;
        state = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    /**
     * The JVM initializes this class once, on the first call to get, which makes the static final
     * INSTANCE lazy without explicit locking.
     */
    static final class InstanceHolder {
        private static int mirrorState;
        private static final LastLocationProvider INSTANCE;
        private static int state;

        static {
            state = 1;
            INSTANCE = new LastLocationProvider();
            int i = mirrorState + 35;
            state = i % 128;
            if (i % 2 == 0) {
                int i1 = 11 / 0;
            }
        }

        static LastLocationProvider get() {
            int i = 2 % 2;
            int i1 = state + 9;
            int i2 = mirrorState = i1 % 128;
            int i3 = i1 % 2;
            LastLocationProvider provider = INSTANCE;
            int i4 = i2 + 5;
            state = i4 % 128;
            int i5 = i4 % 2;
            return provider;
        }
    }

    /**
     * Static, so an adapter can be built without a provider instance; it applies no configuration
     * to the new adapter.
     */
    public static KotshiLeaderboardEffortPointDataJsonAdapter newAdapter() {
        int i = 2 % 2;
        KotshiLeaderboardEffortPointDataJsonAdapter adapter = new KotshiLeaderboardEffortPointDataJsonAdapter();
        int i1 = state + 11;
        mirrorState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return adapter;
    }
}
