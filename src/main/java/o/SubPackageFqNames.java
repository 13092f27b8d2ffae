/*
 * Supplies FqNameDescriptor objects and one shared SubPackageFqNames instance. get() calls
 * createDescriptor, which calls the static newDescriptor to construct a fresh descriptor each
 * time. getInstance returns the instance held by the nested Holder class. These methods also
 * update the static counters of their class.
 */
package o;

public final class SubPackageFqNames implements ObjectProvider {
    private static int stateB = 1;
    private static int stateA = 0;

    /**
     * Lazy-holder idiom: the JVM creates INSTANCE only when Holder is first initialized, which
     * happens on the first getInstance call. Class initialization makes that creation happen once,
     * even across threads.
     */
    static final class Holder {
        private static int nextState = 1;
        private static final SubPackageFqNames INSTANCE = new SubPackageFqNames();
        private static int state;

        static {
            int step = nextState + 111;
            state = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        static SubPackageFqNames getInstance() {
            int i = 2 % 2;
            int step = state + 51;
            nextState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return INSTANCE;
        }

    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = stateA + 51;
        stateB = step % 128;
        int parity = step % 2;
        FqNameDescriptor createDescriptor = createDescriptor();
        int step2 = stateB + 81;
        stateA = step2 % 128;
        int parity2 = step2 % 2;
        return createDescriptor;
    }

    /**
     * Uses no instance state and returns a new descriptor per call, so get() never hands out the
     * same descriptor twice.
     */
    public FqNameDescriptor createDescriptor() {
        int i = 2 % 2;
        int step = stateA + 79;
        stateB = step % 128;
        int parity = step % 2;
        FqNameDescriptor newDescriptor = newDescriptor();
        int step2 = stateA + 17;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
        return newDescriptor;
    }

    /**
     * Reads the shared instance through Holder, so calling this method is what triggers its
     * creation.
     */
    public static SubPackageFqNames getInstance() {
        int i = 2 % 2;
        int step = stateB + 1;
        stateA = step % 128;
        int parity = step % 2;
        SubPackageFqNames instance = Holder.getInstance();
        int step2 = stateA + 105;
        stateB = step2 % 128;
        if (step2 % 2 == 0) {
            int trap = 26 / 0;
        }
        return instance;
    }

    public static FqNameDescriptor newDescriptor() {
        int i = 2 % 2;
        FqNameDescriptor fqNameDescriptor = new FqNameDescriptor();
        int step = stateA + 119;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 12 / 0;
        }
        return fqNameDescriptor;
    }
}
