/*
 * Supplies PropertyIndex objects through get(), and keeps one shared PropertyProvider in a nested
 * Holder. get() calls index(), which calls the static provideIndex() to construct a new
 * PropertyIndex each time. The outer class and Holder each have their own static counter and seed
 * fields. Each method advances them, and their parity decides whether it returns or throws.
 */
package app;

public final class PropertyProvider implements ValueFactory {
    // Counters that decide when the guard checks below throw.
    private static int counter = 0;
    private static int seed = 1;

    @Override // app.ValueFactory
    public final Object get() {
        // In this class only instance() writes counter. With counter at its starting 0, the sums
        // here and below are 103 and 43, both odd, so the index is returned.
        int i = counter + 103;
        seed = i % 128;
        PropertyIndex index = index();
        if (i % 2 == 0) {
            throw null;
        }
        int i2 = counter + 43;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return index;
    }

    public PropertyProvider() {
    }

    public PropertyIndex index() {
        int i = counter + 77;
        seed = i % 128;
        int i2 = i % 2;
        PropertyIndex propertyIndex = provideIndex();
        int i3 = counter + 103;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return propertyIndex;
    }

    /**
     * After one get() seed is 43, so 43 + 49 = 92 is even. counter is set to 92 and the shared
     * instance is returned.
     */
    public static PropertyProvider instance() {
        int i = seed + 49;
        counter = i % 128;
        PropertyProvider propertyProvider = Holder.instance();
        if (i % 2 != 0) {
            throw null;
        }
        return propertyProvider;
    }

    static final class Holder {
        private static int counter;
        private static final PropertyProvider INSTANCE;
        private static int seed;

        static {
            seed = 1;
            INSTANCE = new PropertyProvider();
            // counter is still 0 here, so 0 + 79 = 79 is odd. Initialization finishes without
            // throwing and leaves seed at 79.
            int i = counter + 79;
            seed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        static PropertyProvider instance() {
            // Holder's seed is written only in its initializer, so these sums are 79 + 63 = 142
            // and 79 + 101 = 180. Both are even, so INSTANCE is returned.
            int i = seed + 63;
            counter = i % 128;
            PropertyProvider propertyProvider = INSTANCE;
            if (i % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            int i2 = seed + 101;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return propertyProvider;
        }
    }

    /**
     * Builds a new PropertyIndex on each call, and throws only when counter + 43 is even.
     */
    public static PropertyIndex provideIndex() {
        PropertyIndex propertyIndex = new PropertyIndex();
        int i = counter + 43;
        seed = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return propertyIndex;
    }
}
