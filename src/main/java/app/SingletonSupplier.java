/*
 * Hands out ProvidedValue objects and one shared SingletonSupplier. get delegates to
 * createProperty, which delegates to newProperty, which allocates a new ProvidedValue. create
 * returns the instance built once in the nested Holder class's static initializer, so that
 * instance comes into being on the first call to create. Alongside this, each method steps the
 * static counters by fixed amounts and keeps them within 0 to 127 using % 128.
 */
package app;

public final class SingletonSupplier implements InstanceProvider {

    /**
     * Static counters stepped by fixed amounts in these methods; each stored value is % 128 of a
     * non-negative sum, so it stays in 0 to 127.
     */
    private static int counter = 1;
    private static int nextCounter = 0;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counter + 65;
        nextCounter = next % 128;
        int parity = next % 2;
        ProvidedValue property = createProperty();
        int after = nextCounter + 97;
        counter = after % 128;
        if (after % 2 == 0) {
            int trap = 66 / 0;
        }
        return property;
    }

    public ProvidedValue createProperty() {
        int zero = 2 % 2;
        int next = counter + 45;
        nextCounter = next % 128;
        int parity = next % 2;
        // Each call allocates a fresh ProvidedValue through newProperty.
        final ProvidedValue property = newProperty();
        int after = counter + 75;
        nextCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 74 / 0;
        }
        return property;
    }

    public static SingletonSupplier create() {
        int zero = 2 % 2;
        int next = counter + 1;
        nextCounter = next % 128;
        int parity = next % 2;
        final SingletonSupplier singletonSupplier = Holder.get();
        int after = counter + 75;
        nextCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 14 / 0;
        }
        return singletonSupplier;
    }

    public static ProvidedValue newProperty() {
        int zero = 2 % 2;
        ProvidedValue property = new ProvidedValue();
        int next = counter + 1;
        nextCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return property;
    }

    /**
     * The JVM initializes this nested class on first use, so INSTANCE is created once, lazily,
     * when create first calls Holder.get.
     */
    static final class Holder {

        private static int holderCounter;
        private static final SingletonSupplier INSTANCE;
        private static int holderNext;

        static {
            holderNext = 1;
            INSTANCE = new SingletonSupplier();
            int next = holderCounter + 7;
            holderNext = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static SingletonSupplier get() {
            int zero = 2 % 2;
            int current = Holder.holderNext;
            int next = current + 73;
            holderCounter = next % 128;
            final SingletonSupplier singletonSupplier;
            if (next % 2 != 0) {
                singletonSupplier = INSTANCE;
                int trap = 81 / 0;
            } else {
                singletonSupplier = INSTANCE;
            }
            current += 53;
            holderCounter = current % 128;
            int parity = current % 2;
            return singletonSupplier;
        }
    }
}
