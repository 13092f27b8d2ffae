/*
 * Dagger factory that supplies new ArrayOperations objects, with one shared factory instance kept
 * in a nested holder class. get() calls createOperations(), which calls the static
 * newArrayOperations(). Along the way, each method adds a fixed constant to one of two shared
 * static counters and stores the sum modulo 128 in the other. It throws when that sum's parity
 * matches a chosen case.
 */
package app;

public final class OperationsFactory implements dagger.internal.Factory {
    // Control-flow counters updated on every call.
    private static int flowToken = 1;
    private static int flowState = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call with the starting counters, the sum is 1 + 87 = 88. It is even, so the
        // throwing branch is skipped.
        int i2 = flowToken + 87;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            createOperations();
            ((Object) null).hashCode();
            throw null;
        }
        ArrayOperations createOperations = createOperations();
        // After a first call has gone through newArrayOperations and createOperations, flowToken
        // is 101, so 101 + 103 = 204. That is even, and the instance is returned.
        int i3 = flowToken + 103;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createOperations;
    }

    public ArrayOperations createOperations() {
        int i = 2 % 2;
        int i2 = flowToken + 31;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        ArrayOperations newArrayOperations = newArrayOperations();
        int i4 = flowToken + 91;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return newArrayOperations;
    }

    public static OperationsFactory getInstance() {
        int i = 2 % 2;
        int i2 = flowState + 103;
        flowToken = i2 % 128;
        int i3 = i2 % 2;
        // With flowState at 0, the sum is 103, which is odd, so the divide-by-zero branch below is
        // skipped and the holder's instance is returned.
        OperationsFactory factory = Holder.getInstance();
        if (i3 == 0) {
            int i4 = 20 / 0;
        }
        return factory;
    }

    public static ArrayOperations newArrayOperations() {
        int i = 2 % 2;
        ArrayOperations arrayOperations = new ArrayOperations();
        // On a first get(), flowState is 32 here, so 32 + 69 = 101. That is odd, so the new object
        // is returned.
        int i2 = flowState + 69;
        flowToken = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return arrayOperations;
    }

    /**
     * The JVM runs this static initializer only when Holder is first used, so instance is created
     * lazily and exactly once. Holder keeps its own flowState and flowToken, separate from the
     * outer class's counters.
     */
    static final class Holder {
        private static int flowState;
        private static final OperationsFactory instance;
        private static int flowToken;

        static {
            flowToken = 1;
            instance = new OperationsFactory();
            // Holder's flowState starts at 0, so i is 65. That is odd, so initialization finishes
            // without the division.
            int i = flowState + 65;
            flowToken = i % 128;
            if (i % 2 == 0) {
                int i2 = 24 / 0;
            }
        }

        static OperationsFactory getInstance() {
            int i = 2 % 2;
            int i2 = flowState;
            int i3 = i2 + 3;
            flowToken = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            OperationsFactory factory = instance;
            i2 += 3;
            flowToken = i2 % 128;
            int i4 = i2 % 2;
            return factory;
        }
    }
}
