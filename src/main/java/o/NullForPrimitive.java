/*
 * Supplies a new ShortOverflow on each get() and shares one NullForPrimitive through the lazily
 * loaded Holder. get() calls createOverflow(), which calls the static newOverflow(). Each step
 * rewrites the static counters seq and phase by fixed offsets modulo 128. Division by zero or a
 * null dereference is raised on some parities, so whether a call returns depends on the counter
 * values that earlier calls left.
 */
package o;

public final class NullForPrimitive implements ObjectProvider {
    // Call counters; their parity picks the branches that deliberately throw.
    private static int seq = 1;
    private static int phase;

    @Override
    public Object get() {
        int i2 = (phase + 123) % 128;
        seq = i2;
        int i3 = i2 % 2;
        ShortOverflow createOverflow = createOverflow();
        int i4 = seq + 117;
        // phase is written only here and in getInstance. After a first get() from the initial
        // state, seq is 91 and phase becomes 80.
        phase = i4 % 128;
        int i5 = i4 % 2;
        return createOverflow;
    }

    public ShortOverflow createOverflow() {
        ShortOverflow shortOverflow;
        int i2 = (phase + 75) % 128;
        seq = i2;
        // From the initial phase of 0, i2 is 75, which is odd, so the first branch runs. Both
        // branches build the object the same way.
        if (i2 % 2 != 0) {
            shortOverflow = newOverflow();
        } else {
            shortOverflow = newOverflow();
            try {
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = (phase + 91) % 128;
        seq = i3;
        // With phase at 0, i3 is 91, which is odd, so the object built above is returned.
        if (i3 % 2 != 0) {
            return shortOverflow;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return shortOverflow;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public static NullForPrimitive getInstance() {
        NullForPrimitive nullForPrimitive;
        int i2 = (phase + 107) % 128;
        seq = i2;
        // From the initial phase of 0, i2 is 107, which is odd, so the else branch runs. seq then
        // gives i4 = 90, which is even, and the instance is returned.
        if (i2 % 2 == 0) {
            nullForPrimitive = Holder.instance();
            int i3 = 2 / 0;
        } else {
            nullForPrimitive = Holder.instance();
        }
        int i4 = (seq + 111) % 128;
        phase = i4;
        if (!(i4 % 2 == 0)) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return nullForPrimitive;
    }

    public static ShortOverflow newOverflow() {
        ShortOverflow shortOverflow = new ShortOverflow();
        int i = (phase + 59) % 128;
        seq = i;
        // With phase at 0, i is 59, which is odd, and the object is returned; an even value
        // reaches the division by zero.
        if (i % 2 != 0) {
            return shortOverflow;
        }
        int i2 = 62 / 0;
        return shortOverflow;
    }

    static final class Holder {
        private static final NullForPrimitive INSTANCE;
        private static int phase;
        private static int seq = 1;

        static {
            // Created once, when the JVM first initializes Holder.
            INSTANCE = new NullForPrimitive();
            int i = seq + 47;
            phase = i % 128;
            int i2 = i % 2;
        }

        static NullForPrimitive instance() {
            int i2 = (seq + 19) % 128;
            phase = i2;
            int i3 = i2 % 2;
            NullForPrimitive nullForPrimitive = INSTANCE;
            int i4 = (seq + 69) % 128;
            phase = i4;
            // Holder.seq is never reassigned and stays 1, so i4 is 70, which is even, and INSTANCE
            // is returned.
            if (i4 % 2 == 0) {
                return nullForPrimitive;
            }
            try {
                int i5 = 8 / 0;
                return nullForPrimitive;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
