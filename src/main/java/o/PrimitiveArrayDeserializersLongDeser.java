/*
 * Dagger factory that hands out ProvidedHolder objects: get calls getHolder, which calls
 * newHolder, so each get that returns gives a freshly built ProvidedHolder rather than a reused
 * one. The factory itself is one shared instance, kept in the nested InstanceHolder class and
 * returned by getInstance. Each method also updates the static counters flowState and flowIndex,
 * which all callers share.
 */
package o;

public final class PrimitiveArrayDeserializersLongDeser implements dagger.internal.Factory {
    /**
     * Static, so every instance and thread sees the same pair; each update reduces a sum modulo
     * 128, which keeps both counters within 0..127.
     */
    private static int flowState = 1;
    private static int flowIndex;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = flowState + 49;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            getHolder();
            throw null;
        }
        ProvidedHolder holder = getHolder();
        int i3 = flowIndex + 61;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 21 / 0;
        }
        return holder;
    }

    public ProvidedHolder getHolder() {
        int i = 2 % 2;
        int i2 = flowIndex + 63;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            newHolder();
            ((Object) null).hashCode();
            throw null;
        }
        return newHolder();
    }

    public static PrimitiveArrayDeserializersLongDeser getInstance() {
        int i = 2 % 2;
        int i2 = flowIndex + 47;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        PrimitiveArrayDeserializersLongDeser instance = InstanceHolder.getInstance();
        int i4 = flowState + 31;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    /**
     * Static and holds no state apart from the counters, so getHolder can delegate here; a new
     * ProvidedHolder is built on every call.
     */
    public static ProvidedHolder newHolder() {
        int i = 2 % 2;
        ProvidedHolder holder = new ProvidedHolder();
        int i2 = flowIndex + 33;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return holder;
    }

    /**
     * The JVM initializes this nested class once, on its first use, and that initialization is
     * what builds the single PrimitiveArrayDeserializersLongDeser that getInstance returns.
     */
    static final class InstanceHolder {
        /**
         * These counters are separate from the outer class's fields of the same names, so updates
         * here never touch the outer ones.
         */
        private static int flowState = 1;
        private static final PrimitiveArrayDeserializersLongDeser getInstance = new PrimitiveArrayDeserializersLongDeser();
        private static int flowIndex;

        static {
            int i = flowState + 3;
            flowIndex = i % 128;
            if (i % 2 != 0) {
                int i2 = 72 / 0;
            }
        }

        static PrimitiveArrayDeserializersLongDeser getInstance() {
            int i = 2 % 2;
            int i2 = flowState + 53;
            int i3 = flowIndex = i2 % 128;
            int i4 = i2 % 2;
            PrimitiveArrayDeserializersLongDeser primitiveArrayDeserializersLongDeser = getInstance;
            int i5 = i3 + 9;
            flowState = i5 % 128;
            int i6 = i5 % 2;
            return primitiveArrayDeserializersLongDeser;
        }
    }
}
