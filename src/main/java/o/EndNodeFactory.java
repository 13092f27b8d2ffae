package o;

/**
 * get() returns a new EndNode on every call. The factory itself is a single shared instance held
 * by Holder.
 */
public final class EndNodeFactory implements ProvidingFactory {
    private static int counterA = 0;
    private static int counterB = 1;

    @Override // o.ProvidingFactory
    public Object get() {
        int i = counterA + 73;
        counterB = i % 128;
        int i2 = i % 2;
        EndNode createMutable = createMutable();
        int i3 = counterB + 117;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            return createMutable;
        }
        throw null;
    }

    public EndNode createMutable() {
        int i = counterB + 29;
        counterA = i % 128;
        int i2 = i % 2;
        EndNode newMutable = newMutable();
        if (i2 != 0) {
            int i3 = 64 / 0;
        }
        return newMutable;
    }

    /**
     * The shared instance is created when Holder is first initialized, on the first getInstance()
     * call. JVM class initialization runs that creation exactly once.
     */
    public static EndNodeFactory getInstance() {
        int i = counterB + 93;
        counterA = i % 128;
        if (i % 2 != 0) {
            Holder.instance();
            Object[] objArr = null;
            objArr[0].hashCode();
            throw null;
        }
        EndNodeFactory endNodeFactory = Holder.instance();
        int i2 = counterA + 13;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return endNodeFactory;
    }

    /**
     * No caching, so two calls never return the same EndNode.
     */
    public static EndNode newMutable() {
        EndNode endNode = new EndNode();
        int i = counterA + 75;
        counterB = i % 128;
        int i2 = i % 2;
        return endNode;
    }

    /**
     * These counterA and counterB fields hide the outer class's fields of the same names. Updates
     * here never change EndNodeFactory's own counters.
     */
    static final class Holder {
        private static int counterA;
        private static final EndNodeFactory INSTANCE;
        private static int counterB;

        static {
            counterB = 1;
            INSTANCE = new EndNodeFactory();
            int i = counterA + 93;
            counterB = i % 128;
            if (i % 2 == 0) {
                Object[] objArr = null;
                objArr[0].hashCode();
                throw null;
            }
        }

        static EndNodeFactory instance() {
            int i = counterA;
            int i2 = i + 95;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            EndNodeFactory instance = INSTANCE;
            int i4 = i + 119;
            counterB = i4 % 128;
            if (i4 % 2 == 0) {
                Object[] objArr = null;
                objArr[0].hashCode();
                throw null;
            }
            return instance;
        }
    }
}
