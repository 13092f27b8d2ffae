/*
 * Hands out PropertyWriter objects through a single shared supplier instance. The nested Holder
 * class creates that instance in its static initializer, so it is built on the first
 * Holder.getInstance call, which the outer getInstance forwards to. get goes through newWriter to
 * newInstance, which constructs a new PropertyWriter per call, and every method steps the static
 * counters modulo 128.
 */
package o;

public final class PropertyWriterSupplier implements ObjectSupplier {
    // Counters stepped on every call; their parity picks the branch taken.
    private static int counter;
    private static int mirrorCounter = 1;

    /**
     * The JVM runs this class's static block once, under class initialization locking, so
     * concurrent first callers all see the same INSTANCE.
     */
    static final class Holder {
        private static final PropertyWriterSupplier INSTANCE;
        private static int counter = 1;
        private static int mirrorCounter;

        static PropertyWriterSupplier getInstance() {
            int i = counter + 111;
            mirrorCounter = i % 128;
            int i2 = i % 2;
            PropertyWriterSupplier propertyWriterSupplier = INSTANCE;
            int i3 = mirrorCounter + 79;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return propertyWriterSupplier;
        }

        static {
            try {
                INSTANCE = new PropertyWriterSupplier();
                int i = counter + 63;
                mirrorCounter = i % 128;
                int i2 = i % 2;
            } catch (Exception e) {
                // Rethrowing lets a construction failure escape the static block, which the JVM
                // reports as ExceptionInInitializerError.
                throw e;
            }
        }
    }

    @Override
    public Object get() {
        int i = counter + 5;
        mirrorCounter = i % 128;
        int i2 = i % 2;
        PropertyWriter newWriter = newWriter();
        int i3 = counter + 83;
        mirrorCounter = i3 % 128;
        int i4 = i3 % 2;
        return newWriter;
    }

    public static PropertyWriterSupplier getInstance() {
        int i = counter + 35;
        mirrorCounter = i % 128;
        int i2 = i % 2;
        PropertyWriterSupplier propertyWriterSupplier = Holder.getInstance();
        int i3 = mirrorCounter + 21;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return propertyWriterSupplier;
    }

    public PropertyWriter newWriter() {
        int i = mirrorCounter + 79;
        counter = i % 128;
        PropertyWriter propertyWriter;
        if (i % 2 != 0) {
            propertyWriter = newInstance();
            int length = ((Object[]) null).length;
        } else {
            propertyWriter = newInstance();
        }
        return propertyWriter;
    }

    public static PropertyWriter newInstance() {
        // A new object per call; unlike the supplier itself, writers are not shared.
        PropertyWriter propertyWriter = new PropertyWriter();
        int i = counter + 17;
        mirrorCounter = i % 128;
        int i2 = i % 2;
        return propertyWriter;
    }
}
