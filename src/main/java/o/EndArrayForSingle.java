/*
 * Supplies a new LongPrimitive on each get() and shares one EndArrayForSingle through the lazily
 * loaded Holder. get() calls createPrimitive(), which calls the static newPrimitive(). Every
 * method rewrites the static counters seq and phase by fixed offsets modulo 128. On some parities
 * an ArithmeticException or NullPointerException is raised and rethrown, so the outcome of a call
 * depends on the counters left by earlier calls.
 */
package o;

public final class EndArrayForSingle implements ObjectProvider {
    // Call counters; their parity picks the branches that deliberately throw.
    private static int seq;
    private static int phase = 1;

    @Override
    public Object get() {
        int i2 = (seq + 81) % 128;
        phase = i2;
        LongPrimitive createPrimitive = createPrimitive();
        // The parity of i2 was fixed before createPrimitive ran, so the object is already built
        // even when this branch throws. From the initial seq of 0, i2 is 81, which is odd, and the
        // branch is skipped.
        if (i2 % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = (phase + 89) % 128;
        seq = i3;
        // On a first call newPrimitive leaves phase at 17, so i3 is 106, which is even, and the
        // primitive is returned.
        if (i3 % 2 == 0) {
            return createPrimitive;
        }
        try {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
            return createPrimitive;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public LongPrimitive createPrimitive() {
        int i2 = (seq + 123) % 128;
        phase = i2;
        int i3 = i2 % 2;
        LongPrimitive newPrimitive = newPrimitive();
        int i4 = phase + 95;
        seq = i4 % 128;
        int i5 = i4 % 2;
        return newPrimitive;
    }

    public static EndArrayForSingle getInstance() {
        int i2 = (phase + 69) % 128;
        seq = i2;
        int i3 = i2 % 2;
        EndArrayForSingle instance = Holder.instance();
        int i4 = (phase + 109) % 128;
        seq = i4;
        int i5 = i4 % 2;
        return instance;
    }

    public static LongPrimitive newPrimitive() {
        LongPrimitive longPrimitive = new LongPrimitive();
        int i = (seq + 17) % 128;
        phase = i;
        // With seq at 0, i is 17, which is odd, so the new object is returned at once.
        if (i % 2 != 0) {
            return longPrimitive;
        }
        try {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
            return longPrimitive;
        } catch (Throwable th) {
            throw th;
        }
    }

    static final class Holder {
        private static final EndArrayForSingle INSTANCE = new EndArrayForSingle();
        private static int phase = 1;
        private static int seq;

        static {
            int i = seq + 1;
            phase = i % 128;
            int i2 = i % 2;
        }

        static EndArrayForSingle instance() {
            int i2 = (phase + 109) % 128;
            seq = i2;
            // Holder's initializer leaves phase at 1, so i2 is 110, which is even, and INSTANCE is
            // returned without the division.
            if (i2 % 2 == 1) {
                EndArrayForSingle endArrayForSingle = INSTANCE;
                try {
                    int i3 = 92 / 0;
                    return endArrayForSingle;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return INSTANCE;
            }
        }
    }
}
