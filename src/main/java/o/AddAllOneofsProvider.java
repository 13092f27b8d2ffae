/*
 * Supplies Oneofs objects through a factory get method and through one provider instance created
 * lazily by a nested holder class. get calls createOneofs, which calls the static newOneofs to
 * build a new Oneofs each time, while getInstance reaches the single instance through
 * InstanceHolder.get. Every method rewrites the shared static counters as a sum taken modulo 128.
 * In some methods a sum of one parity leads to a thrown exception instead of a return.
 */
package o;

public final class AddAllOneofsProvider implements dagger.internal.Factory {

    // The counters only take values that skip the throwing branches.
    private static int oddCounter = 1;
    private static int evenCounter;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // Starting from oddCounter 1, next is 78, so evenCounter becomes 78 before createOneofs
        // runs.
        int next = oddCounter + 77;
        evenCounter = next % 128;
        int parity = next % 2;
        Oneofs oneofs = createOneofs();
        int after = oddCounter + 45;
        evenCounter = after % 128;
        int afterParity = after % 2;
        return oneofs;
    }

    public Oneofs createOneofs() {
        int zero = 2 % 2;
        // Through get, next is 1 + 71 = 72 and evenCounter becomes 72, so parity is 0 and the
        // division by zero after newOneofs is not reached.
        int next = oddCounter + 71;
        evenCounter = next % 128;
        int parity = next % 2;
        Oneofs oneofs = newOneofs();
        if (parity != 0) {
            int unreachable = 90 / 0;
        }
        return oneofs;
    }

    /**
     * Holds its own pair of counters, separate from the outer class's, and builds INSTANCE when
     * this class is first initialized.
     */
    static final class InstanceHolder {
        private static int oddCounter = 1;
        private static final AddAllOneofsProvider INSTANCE = new AddAllOneofsProvider();
        private static int evenCounter;

        static {
            // Runs after INSTANCE is built, so evenCounter becomes 98 before the first get call.
            int next = oddCounter + 97;
            evenCounter = next % 128;
            int parity = next % 2;
        }

        static AddAllOneofsProvider get() {
            int zero = 2 % 2;
            // With evenCounter 98 from the static block, next is 131 and odd, so INSTANCE is
            // returned and oddCounter becomes 3; an even sum reaches the division by zero, which
            // throws ArithmeticException.
            int next = evenCounter + 33;
            oddCounter = next % 128;
            AddAllOneofsProvider instance;
            if (next % 2 == 0) {
                instance = INSTANCE;
                int unreachable = 2 / 0;
            } else {
                instance = INSTANCE;
            }
            return instance;
        }
    }

    public static AddAllOneofsProvider getInstance() {
        int zero = 2 % 2;
        // From the initial oddCounter 1, next is 70 and even, so the holder's instance is
        // returned; an odd sum initializes the holder and then throws NullPointerException.
        int next = oddCounter + 69;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            InstanceHolder.get();
            throw null;
        }
        AddAllOneofsProvider provider = InstanceHolder.get();
        int after = evenCounter + 119;
        oddCounter = after % 128;
        int afterParity = after % 2;
        return provider;
    }

    public static Oneofs newOneofs() {
        int zero = 2 % 2;
        Oneofs oneofs = new Oneofs();
        // Through get, evenCounter is 72 here, so next is 197 and odd, the new object is returned
        // and oddCounter becomes 69; an even sum drops it and throws.
        int next = evenCounter + 125;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return oneofs;
    }
}
