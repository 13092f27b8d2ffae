/*
 * Supplies Fallbacks objects for Dagger without needing any dependencies. get() and obtain() both
 * end in newFallbacks(), which constructs a new Fallbacks on every call, so no two callers receive
 * the same object. create() does not allocate: it returns the single factory instance held by the
 * nested holder class. The static seed and state counters, including the holder's own separate
 * pair, are rewritten modulo 128 on each call.
 */
package o;

public final class FallbacksProvider implements dagger.internal.Factory {
    private static int state;
    private static int seed = 1;

    @Override
    public Object get() {
        int i = seed + 31;
        state = i % 128;
        boolean z = i % 2 != 0;
        Fallbacks fallbacks = obtain();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return fallbacks;
    }

    public Fallbacks obtain() {
        int i = seed + 119;
        state = i % 128;
        int i2 = i % 2;
        Fallbacks fallbacks = newFallbacks();
        int i3 = seed + 115;
        state = i3 % 128;
        int i4 = i3 % 2;
        return fallbacks;
    }

    public static FallbacksProvider create() {
        int i = state + 109;
        seed = i % 128;
        int i2 = i % 2;
        FallbacksProvider provider = FallbacksProviderHolder.getInstance();
        int i3 = state + 45;
        seed = i3 % 128;
        boolean z = i3 % 2 == 0;
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return provider;
    }

    /**
     * Static, so callers can build a Fallbacks without a factory instance; nothing is cached
     * between calls.
     */
    public static Fallbacks newFallbacks() {
        Fallbacks fallbacks = new Fallbacks();
        int i = seed + 3;
        state = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            int i2 = 42 / 0;
        }
        return fallbacks;
    }

    // Holds the shared provider instance.
    static final class FallbacksProviderHolder {
        private static int seed = 1;
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance() call, so the factory is built lazily and only once per class loader.
         */
        private static final FallbacksProvider INSTANCE = new FallbacksProvider();
        private static int state;

        static {
            int i = seed + 123;
            state = i % 128;
            if (i % 2 != 0) {
                int i2 = 22 / 0;
            }
        }

        static FallbacksProvider getInstance() {
            int i = state + 29;
            seed = i % 128;
            boolean z = i % 2 == 0;
            FallbacksProvider fallbacksProvider = INSTANCE;
            if (z) {
                int i2 = 56 / 0;
            }
            int i3 = state + 65;
            seed = i3 % 128;
            boolean z2 = i3 % 2 == 0;
            if (z2) {
                Object obj = null;
                obj.hashCode();
            }
            return fallbacksProvider;
        }
    }
}
