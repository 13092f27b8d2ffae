/*
 * Dagger factory for ConvertingDeserializer, with a lazily created singleton of itself.
 * getInstance hands out the instance held by the nested Holder class. get goes through
 * createDeserializer to newDeserializer, which constructs a new deserializer. Static counters in
 * both classes are stepped modulo 128 as the methods run.
 */
package o;

public final class PropertyCountProvider implements dagger.internal.Factory {
    // Counters for the branch-selection arithmetic below.
    private static int sIndex = 1;
    private static int sCount;

    /**
     * Initialization-on-demand holder: the JVM runs the static initializer once, on Holder's first
     * use, so the single instance is created lazily without explicit locking.
     */
    static final class Holder {
        private static final PropertyCountProvider instance;
        /**
         * These counters are separate from the outer class's fields of the same names.
         */
        private static int sIndex;
        private static int sCount = 1;

        static {
            instance = new PropertyCountProvider();
            int i = sIndex + 51;
            sCount = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        static PropertyCountProvider getInstance() {
            int i = sCount + 5;
            sIndex = i % 128;
            PropertyCountProvider propertyCountProvider = instance;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            int i1 = sIndex + 109;
            sCount = i1 % 128;
            return propertyCountProvider;
        }
    }

    @Override
    public final Object get() {
        int i = sCount + 93;
        sIndex = i % 128;
        boolean z = i % 2 == 0;
        ConvertingDeserializer createDeserializer = !z ? createDeserializer() : createDeserializer();
        if (z) {
            ((Object) null).hashCode();
        }
        return createDeserializer;
    }

    /**
     * No deserializer is cached, so each call to get produces a new object.
     */
    public final ConvertingDeserializer createDeserializer() {
        int i = sIndex + 101;
        sCount = i % 128;
        i %= 2;
        ConvertingDeserializer newDeserializer = newDeserializer();
        i = sIndex + 7;
        sCount = i % 128;
        if ((i % 2 != 0 ? 13 : 34) == 13) {
            int i2 = 50 / 0;
        }
        return newDeserializer;
    }

    /**
     * Reaches the singleton through Holder, which triggers Holder's initialization on the first
     * call.
     */
    public static PropertyCountProvider getInstance() {
        int i = sCount + 103;
        sIndex = i % 128;
        boolean z = i % 2 == 0;
        PropertyCountProvider propertyCountProvider = !z ? Holder.getInstance() : Holder.getInstance();
        if (z) {
            int i1 = 41 / 0;
        }
        return propertyCountProvider;
    }

    public static ConvertingDeserializer newDeserializer() {
        ConvertingDeserializer deserializer = new ConvertingDeserializer();
        int i = sIndex + 87;
        sCount = i % 128;
        if (i % 2 != 0) {
            int i1 = 9 / 0;
        }
        return deserializer;
    }
}
