/*
 * Supplies ValueSerializer objects: the supplier itself is a shared instance reached through a
 * lazily loaded holder class, while each provide or get call creates a fresh serializer.
 */
package app;

public final class SerializerSupplier implements ValueFactory {
    public static SerializerSupplier getInstance() {
        return Holder.instance();
    }

    public static ValueSerializer createSerializer() {
        ValueSerializer serializer = new ValueSerializer();
        return serializer;
    }

    /**
     * The JVM initializes Holder on the first getInstance call, so the shared instance is created
     * once, lazily, without explicit locking.
     */
    static final class Holder {
        private static final SerializerSupplier instance = new SerializerSupplier();

        static SerializerSupplier instance() {
            return instance;
        }
    }

    public SerializerSupplier() {
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Returns a new serializer on every call, not a shared one.
     */
    public ValueSerializer provide() {
        return createSerializer();
    }
}
