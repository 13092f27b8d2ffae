/*
 * Supplies MaterializedDeserializer objects through the ValueFactory get() method, and keeps one
 * shared AbstractTypeMaterializer in a nested Holder class. get() calls createDeserializer(),
 * which in turn calls the static provideDeserializer() to build a new deserializer. Each method
 * also updates the static counter and seed fields. createDeserializer(), the Holder initializer
 * and Holder.instance() return or throw depending on whether those sums are odd or even, so the
 * outcome depends on the calls made before.
 */
package app;

public final class AbstractTypeMaterializer implements ValueFactory {
    // Counters that decide when the guard checks below throw.
    private static int counter = 0;
    private static int seed = 1;

    @Override // app.ValueFactory
    public final Object get() {
        int i = counter + 11;
        seed = i % 128;
        int i2 = i % 2;
        MaterializedDeserializer createDeserializer = createDeserializer();
        int i3 = seed + 51;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createDeserializer;
    }

    /**
     * Returns the deserializer when counter + 23 is odd. Otherwise it still builds one and then
     * throws ArithmeticException. With counter at its starting 0, 0 + 23 = 23 is odd, so the first
     * call returns normally.
     */
    public MaterializedDeserializer createDeserializer() {
        int i = counter + 23;
        seed = i % 128;
        MaterializedDeserializer deserializer;
        if (i % 2 != 0) {
            deserializer = provideDeserializer();
        } else {
            provideDeserializer();
            throw new ArithmeticException("/ by zero");
        }
        int i2 = seed + 97;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return deserializer;
    }

    public static AbstractTypeMaterializer instance() {
        int i = seed + 119;
        counter = i % 128;
        int i2 = i % 2;
        AbstractTypeMaterializer instance = Holder.instance();
        int i3 = seed + 117;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    /**
     * Holds the shared instance, which is created when Holder is first initialized. Its seed and
     * counter are separate from the fields of the outer class.
     */
    static final class Holder {
        private static int seed = 1;
        private static final AbstractTypeMaterializer INSTANCE = new AbstractTypeMaterializer();
        private static int counter;

        static {
            // Fields initialize in text order, so seed is 1 and counter is still 0 here. 1 + 37 =
            // 38 is even, so initialization does not throw, and counter becomes 38.
            int i = seed + 37;
            counter = i % 128;
            if (i % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
        }

        static AbstractTypeMaterializer instance() {
            int i = counter + 77;
            seed = i % 128;
            int i2 = i % 2;
            AbstractTypeMaterializer abstractTypeMaterializer = INSTANCE;
            int i3 = seed + 101;
            counter = i3 % 128;
            // From counter 38, 38 + 77 = 115 makes seed 115. Then 115 + 101 = 216 is even, so
            // INSTANCE is returned and counter becomes 88.
            if (i3 % 2 != 0) {
                throw null;
            }
            return abstractTypeMaterializer;
        }
    }

    /**
     * Creates a fresh MaterializedDeserializer on every call; nothing is cached.
     */
    public static MaterializedDeserializer provideDeserializer() {
        MaterializedDeserializer materializedDeserializer = new MaterializedDeserializer();
        int i = counter + 35;
        seed = i % 128;
        int i2 = i % 2;
        return materializedDeserializer;
    }
}
