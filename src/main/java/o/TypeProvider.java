/*
 * Hands out a new JavaType on every get, and one shared TypeProvider through a lazily loaded
 * Holder. get calls provideType, which calls createType. Each step advances the static counters
 * modulo 128, and their parity picks the branch that runs.
 */
package o;

public final class TypeProvider implements InstanceFactory {
    // Counters that pick between equivalent branches; some branches deliberately throw.
    private static int lastSequence = 0;
    private static int sequence = 1;

    @Override
    public Object get() {
        // From fresh counters, i is 54, which is even, so the second branch runs. provideType then
        // sets lastSequence to 32 and createType sets sequence to 113, so i2 is 194, even, and the
        // first return is taken.
        int i = sequence + 53;
        lastSequence = i % 128;
        JavaType type;
        if (i % 2 != 0) {
            type = provideType();
            int length = ((Object[]) null).length;
        } else {
            type = provideType();
        }
        return type;
    }

    public JavaType provideType() {
        int i = sequence + 31;
        lastSequence = i % 128;
        int i1 = i % 2;
        JavaType type = createType();
        int i2 = sequence + 81;
        lastSequence = i2 % 128;
        if (i2 % 2 == 0) {
            return type;
        }
        int length = ((Object[]) null).length;
        return type;
    }

    public static TypeProvider getInstance() {
        int i = lastSequence + 67;
        sequence = i % 128;
        TypeProvider instance;
        if (i % 2 != 0) {
            instance = Holder.instance();
        } else {
            instance = Holder.instance();
            ((Object) null).hashCode();
        }
        return instance;
    }

    public static JavaType createType() {
        JavaType type = new JavaType();
        int i = lastSequence + 81;
        sequence = i % 128;
        int i1 = i % 2;
        return type;
    }

    /**
     * INSTANCE is created when Holder is initialized on the first instance() call, so it is built
     * lazily and only once.
     */
    static final class Holder {
        private static final TypeProvider INSTANCE;
        private static int holderLastSeq;
        private static int holderSeq = 0;

        static {
            holderLastSeq = 1;
            INSTANCE = new TypeProvider();
            int i = holderSeq + 67;
            holderLastSeq = i % 128;
            int i1 = i % 2;
        }

        static TypeProvider instance() {
            // holderSeq is only ever 0, so i is always 75, which is odd, and the first branch
            // returns INSTANCE.
            int i = holderSeq + 75;
            holderLastSeq = i % 128;
            TypeProvider instance;
            if (i % 2 != 0) {
                instance = INSTANCE;
            } else {
                instance = INSTANCE;
                int length = ((Object[]) null).length;
            }
            return instance;
        }
    }
}
