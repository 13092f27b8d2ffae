/*
 * Hands out new ByteStringValue objects as a Dagger factory. get() calls createValue(), which
 * calls the static newValue() to construct one, so every call yields a fresh instance.
 * getInstance() returns one shared TargetPowerProvider held by the nested Holder class, whose
 * static initializer creates it when Holder is first loaded. Static counters in both classes are
 * updated on calls.
 */
package o;

public final class TargetPowerProvider implements dagger.internal.Factory {
    private static int sequenceA;
    private static int sequenceB = 1;

    @Override
    public Object get() {
        int ignored = 2 % 2;
        int step = sequenceB + 105;
        sequenceA = step % 128;
        int parity = step % 2;
        ByteStringValue byteStringValue = createValue();
        int nextStep = sequenceA + 11;
        sequenceB = nextStep % 128;
        int nextParity = nextStep % 2;
        // Returned as Object to satisfy the raw Factory interface.
        return byteStringValue;
    }

    public ByteStringValue createValue() {
        int ignored = 2 % 2;
        int step = sequenceB + 37;
        sequenceA = step % 128;
        ByteStringValue byteStringValue;
        if (step % 2 != 0) {
            byteStringValue = newValue();
            int fault = 7 / 0;
        } else {
            byteStringValue = newValue();
        }
        int nextStep = sequenceB + 121;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
        return byteStringValue;
    }

    public static TargetPowerProvider getInstance() {
        int ignored = 2 % 2;
        int step = sequenceA + 73;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            Holder.getInstance();
            throw null;
        }
        return Holder.getInstance();
    }

    public static ByteStringValue newValue() {
        int ignored = 2 % 2;
        // A new object is built on every call; unlike the provider itself, nothing here is cached.
        ByteStringValue byteStringValue = new ByteStringValue();
        int step = sequenceA + 49;
        sequenceB = step % 128;
        int parity = step % 2;
        return byteStringValue;
    }

    /**
     * This is the initialization-on-demand holder: the JVM runs the static block once, when Holder
     * is first accessed, and class initialization is thread-safe, so INSTANCE is created lazily
     * and only once.
     */
    static final class Holder {
        private static int sequenceA;
        private static final TargetPowerProvider INSTANCE;
        private static int sequenceB;

        static {
            sequenceB = 1;
            INSTANCE = new TargetPowerProvider();
            int step = sequenceA + 105;
            // sequenceA is still 0 here, so sequenceB ends as 105 % 128 = 105, replacing the 1 set
            // above.
            sequenceB = step % 128;
            int parity = step % 2;
        }

        static TargetPowerProvider getInstance() {
            int ignored = 2 % 2;
            int step = sequenceB + 31;
            sequenceA = step % 128;
            int parity = step % 2;
            TargetPowerProvider instance = INSTANCE;
            if (parity != 0) {
                int fault = 50 / 0;
            }
            return instance;
        }
    }
}
