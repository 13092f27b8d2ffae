/*
 * Creates InitializationState objects for the ObjectFactory interface and exposes one shared
 * factory through a holder class that is loaded lazily. get calls createInitializationState, which
 * calls the static newInitializationState, where the object is actually built, so each value
 * returned is a new object and nothing is cached. Each method also rewrites the two static
 * counters, keeping them in 0..127, so what a call does depends on the order of all earlier calls
 * in the class.
 */
package common;

public final class ApkSoSourceFactory implements ObjectFactory {
    // Counters stepped on every call; some parities make a call throw
    private static int counter = 1;
    private static int nextIndex = 0;

    @Override // common.ObjectFactory
    public Object get() {
        // On a first call counter is 1, so i is 74, nextIndex becomes 74 and the even branch
        // returns directly.
        int i = counter + 73;
        nextIndex = i % 128;
        if (!(i % 2 != 0)) {
            return createInitializationState();
        }
        createInitializationState();
        int length = ((Object[]) null).length;
        return createInitializationState();
    }

    public InitializationState createInitializationState() {
        int i = nextIndex + 99;
        counter = i % 128;
        int i2 = i % 2;
        InitializationState newInitializationState = newInitializationState();
        // This reads nextIndex after newInitializationState has rewritten it. On a first call
        // through get, nextIndex goes from 74 to 4, so i3 is 49 and the 'U' branch returns the
        // state.
        int i3 = nextIndex + 45;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? '^' : 'U') != '^') {
            return newInitializationState;
        }
        int length = ((Object[]) null).length;
        return newInitializationState;
    }

    /**
     * The JVM initialises this class, and so creates INSTANCE, only when it is first used, which
     * happens through getInstance calling Holder.get.
     */
    static final class Holder {
        /**
         * These counters shadow the outer fields with the same names, and Holder's code reads and
         * writes only these.
         */
        private static int counter = 1;
        private static final ApkSoSourceFactory INSTANCE = new ApkSoSourceFactory();
        private static int nextIndex = 0;

        static {
            // With counter starting at 1, i is 36, nextIndex becomes 36 and the branch body is
            // skipped.
            int i = counter + 35;
            nextIndex = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        static ApkSoSourceFactory get() {
            // On the first call nextIndex is 36 from the static block, so i is 127 and counter
            // becomes 127. The ternary then yields 'L', and the second path returns INSTANCE.
            int i = nextIndex + 91;
            counter = i % 128;
            if ((i % 2 == 0 ? 'a' : 'L') != 'L') {
                ApkSoSourceFactory apkSoSourceFactory = INSTANCE;
                int length = ((Object[]) null).length;
                return apkSoSourceFactory;
            }
            ApkSoSourceFactory apkSoSourceFactory2 = INSTANCE;
            return apkSoSourceFactory2;
        }
    }

    public static ApkSoSourceFactory getInstance() {
        int i = counter + 123;
        nextIndex = i % 128;
        int i2 = i % 2;
        ApkSoSourceFactory apkSoSourceFactory = Holder.get();
        int i3 = nextIndex + 57;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return apkSoSourceFactory;
    }

    /**
     * This is the only place in the class that constructs an InitializationState.
     */
    public static InitializationState newInitializationState() {
        InitializationState state = new InitializationState();
        int i = counter + 87;
        nextIndex = i % 128;
        int i2 = i % 2;
        return state;
    }
}
