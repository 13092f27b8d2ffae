/*
 * Supplies Atp objects through one shared factory. getInstance returns the AtpFactory held by the
 * nested InstanceHolder, whose class is initialized on first use. get delegates to getAtp, which
 * calls createAtp to build a new Atp with no arguments. The methods share the static stateCounter
 * and stateIndex counters, kept modulo 128.
 */
package app;

public final class AtpFactory implements ValueFactory {
    // Rolling counters; the parity of each sum picks the branch that throws.
    private static int stateCounter;
    private static int stateIndex = 1;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = stateCounter + 21;
        stateIndex = before % 128;
        int beforeParity = before % 2;
        Atp atp = getAtp();
        // stateIndex here is the value getAtp left, (stateCounter + 39) % 128; from stateCounter 0
        // that is 39, so after is 100, which is even, and stateCounter becomes 100 for the next
        // call.
        int after = stateIndex + 61;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return atp;
    }

    public Atp getAtp() {
        int zero = 2 % 2;
        int before = stateCounter + 87;
        stateIndex = before % 128;
        // With stateCounter even, before is odd (0 + 87 = 87), so the normal path below runs.
        if (before % 2 == 0) {
            createAtp();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        Atp createAtp = createAtp();
        int after = stateCounter + 39;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return createAtp;
    }

    public static AtpFactory getInstance() {
        int zero = 2 % 2;
        int before = stateCounter + 59;
        stateIndex = before % 128;
        int beforeParity = before % 2;
        AtpFactory instance = InstanceHolder.getInstance();
        int after = stateCounter + 93;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return instance;
    }

    public static Atp createAtp() {
        int zero = 2 % 2;
        Atp atp = new Atp();
        int after = stateCounter + 39;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return atp;
    }

    static final class InstanceHolder {
        private static int counter;
        private static final AtpFactory INSTANCE = new AtpFactory();
        private static int index = 1;

        static {
            // Runs once at holder initialization, after INSTANCE and index are assigned; counter
            // is 0, so sum is 83, which is odd, and the branch is skipped.
            int sum = counter + 83;
            index = sum % 128;
            if (sum % 2 == 0) {
                int fault = 68 / 0;
            }
        }

        static AtpFactory getInstance() {
            int zero = 2 % 2;
            // counter is never reassigned, so sum is always 57, which is odd, and INSTANCE is
            // returned.
            int sum = counter + 57;
            index = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return INSTANCE;
        }
    }
}
