package app;

/**
 * Factory for {@link LoaderService} instances.
 */
public final class LoaderProvider implements dagger.internal.Factory {
    // Call counters; their parity selects the branch taken on each call.
    private static int tock = 0;
    private static int tick = 1;

    /**
     * Returns the shared {@link LoaderProvider} instance.
     * @return The instance kept by {@link Holder}.
     */
    public static LoaderProvider instance() {
        try {
            int i = tick + 73;
            tock = i % 128;
            int i2 = i % 2;
            // Holder is initialised on first use here, so the shared instance is created once,
            // lazily, under the JVM class-initialisation lock.
            LoaderProvider instance = Holder.get();
            int i3 = tick + 79;
            tock = i3 % 128;
            if (i3 % 2 == 0) {
                return instance;
            }
            int i5 = 62 / 0;
            return instance;
        } catch (ArithmeticException e) {
            throw e;
        }
    }

    /**
     * Create a new {@link LoaderService} instance.
     * @return An instance of {@link LoaderService}.
     */
    public static LoaderService newLoader() {
        try {
            // Unlike instance(), this returns a fresh LoaderService on every call and caches
            // nothing.
            LoaderService loader = new LoaderService();
            int i = tock + 19;
            tick = i % 128;
            int i2 = i % 2;
            return loader;
        } catch (ArithmeticException e) {
            throw e;
        }
    }

    /**
     * Holder of the shared {@link LoaderProvider} instance.
     */
    final static class Holder {
        private static int tick = 1;
        /**
         * The shared {@link LoaderProvider} instance.
         */
        private final static LoaderProvider instance = new LoaderProvider();
        /**
         * Has no initialiser, so the value set by the static block below stays in place.
         */
        private static int tock;

        static {
            // Runs after the field initialisers above, so tick is 1 here and tock becomes 118.
            int i = tick + 117;
            tock = i % 128;
            int i2 = i % 2;
        }

        /**
         * Gets the shared {@link LoaderProvider} instance.
         * @return The shared {@link LoaderProvider} instance.
         */
        static LoaderProvider get() {
            int i = tock + 23;
            tick = i % 128;
            int i2 = i % 2;
            LoaderProvider result = instance;
            int i3 = tick + 57;
            tock = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }
    }

    /**
     * Every call goes through createLoader(), so the result is a new LoaderService, not the shared
     * LoaderProvider.
     */
    @Override
    public Object get() {
        int i = tock + 81;
        tick = i % 128;
        LoaderService createLoader;
        if (i % 2 == 0) {
            createLoader = createLoader();
            int length = ((Object[]) null).length;
        } else {
            createLoader = createLoader();
        }
        int i3 = tick + 85;
        tock = i3 % 128;
        int i4 = i3 % 2;
        return createLoader;
    }

    /**
     * Wraps the static newLoader() and reads no state of this provider.
     */
    public LoaderService createLoader() {
        try {
            int i = tock + 63;
            tick = i % 128;
            boolean z = i % 2 == 0;
            LoaderService newLoader = newLoader();
            if (z) {
                ((Object) null).hashCode();
            }
            int i2 = tock + 87;
            tick = i2 % 128;
            int i3 = i2 % 2;
            return newLoader;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }
}
