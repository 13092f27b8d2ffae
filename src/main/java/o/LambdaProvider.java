/*
 * Dagger factory whose get() returns a new DefaultService on each call: get() calls create(),
 * which calls the static createNew(), where the object is built. A single shared LambdaProvider is
 * held by the nested Holder and returned by instance() through Holder.get(). Two static counters
 * are shared by the outer methods; each method adds a constant to one counter and stores the sum
 * mod 128 in the other, and in most of them the parity of that sum chooses between returning and
 * throwing.
 */
package o;

public final class LambdaProvider implements dagger.internal.Factory {
    // Counters that only feed the guard branches below
    private static int guardIndex;
    private static int guardCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call guardIndex is 0, so 0+101 = 101 is odd and the else branch runs;
        // create() then rewrites guardIndex, and the second parity test reads that new value.
        int i2 = guardIndex + 101;
        guardCounter = i2 % 128;
        DefaultService create;
        if (i2 % 2 == 0) {
            create = create();
            int i4 = 79 / 0;
        } else {
            create = create();
        }
        int i3 = guardIndex + 95;
        guardCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return create;
        }
        throw null;
    }

    public DefaultService create() {
        int i = 2 % 2;
        int i2 = guardCounter + 11;
        guardIndex = i2 % 128;
        // An even sum returns the fresh DefaultService, while an odd one builds it and then throws
        // without returning it.
        if (i2 % 2 == 0) {
            return createNew();
        }
        createNew();
        throw null;
    }

    public static LambdaProvider instance() {
        int i = 2 % 2;
        int i2 = guardIndex + 13;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        // Holder.get() returns the one final static LambdaProvider, so every caller gets the same
        // object.
        LambdaProvider lambdaProvider = Holder.get();
        int i4 = guardIndex + 43;
        guardCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 97 / 0;
        }
        return lambdaProvider;
    }

    public static DefaultService createNew() {
        int i = 2 % 2;
        DefaultService defaultService = new DefaultService();
        int i2 = guardCounter + 25;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return defaultService;
    }

    /**
     * The JVM builds the shared instance when Holder is first initialized, which happens on first
     * access to Holder.
     */
    static final class Holder {
        // Counters that only feed the guard branches below
        private static int holderCounter;
        private static final LambdaProvider instance = new LambdaProvider();
        private static int holderIndex;

        static {
            // holderCounter is still 0 here, so 0+41 = 41 is odd, and initialization finishes with
            // holderIndex 41 and no exception.
            holderIndex = 1;
            int i2 = holderCounter + 41;
            holderIndex = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 11 / 0;
            }
        }

        static LambdaProvider get() {
            int i = 2 % 2;
            // Both sums are built from this one read of holderCounter, and the method returns the
            // static instance whatever their values.
            int i2 = holderCounter;
            int i3 = i2 + 79;
            holderIndex = i3 % 128;
            int i4 = i3 % 2;
            LambdaProvider lambdaProvider = instance;
            int i5 = i2 + 107;
            holderIndex = i5 % 128;
            int i6 = i5 % 2;
            return lambdaProvider;
        }
    }
}
