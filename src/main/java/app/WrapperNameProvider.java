/*
 * Singleton Dagger factory for WrapperName. get calls wrapperName, which calls the static
 * newWrapperName, so each call yields a new WrapperName. getInstance returns the one instance
 * stored in the nested InstanceHolder, which is created when the holder is first initialized. The
 * outer class and the holder keep separate static counter and index fields, updated modulo 128 on
 * each call.
 */
package app;

public final class WrapperNameProvider implements dagger.internal.Factory {
    // Call counters; their parity selects the branch taken below.
    private static int counter = 1;
    private static int index;

    @Override
    public Object get() {
        // Both branches call wrapperName identically; with the starting counter of 1, next is 28
        // and index becomes 28.
        int next = counter + 27;
        index = next % 128;
        WrapperName wrapperName;
        if (next % 2 == 0) {
            wrapperName = wrapperName();
        } else {
            wrapperName = wrapperName();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapperName;
    }

    public WrapperName wrapperName() {
        int next = counter + 83;
        index = next % 128;
        int parity = next % 2;
        WrapperName newWrapperName = newWrapperName();
        // counter is rebuilt from the new index: counter 1 gives index 84, then 84 + 3 = 87
        // becomes counter.
        int nextCheck = index + 3;
        counter = nextCheck % 128;
        if (!(nextCheck % 2 == 0)) {
            return newWrapperName;
        }
        try {
            int quotient = 99 / 0;
            return newWrapperName;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static WrapperNameProvider getInstance() {
        int next = counter + 121;
        index = next % 128;
        int parity = next % 2;
        WrapperNameProvider wrapperNameProvider = InstanceHolder.get();
        int nextCheck = counter + 3;
        index = nextCheck % 128;
        if (!(nextCheck % 2 != 0)) {
            return wrapperNameProvider;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapperNameProvider;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static WrapperName newWrapperName() {
        // The counters play no part in building the returned object.
        WrapperName wrapperName = new WrapperName();
        int next = counter + 19;
        index = next % 128;
        if (!(next % 2 != 0)) {
            return wrapperName;
        }
        try {
            int quotient = 12 / 0;
            return wrapperName;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Holder idiom: INSTANCE is built once, when get first touches this class, and the JVM runs
     * this class initialization only once.
     */
    static final class InstanceHolder {
        private static int counter = 1;
        private static final WrapperNameProvider INSTANCE = new WrapperNameProvider();
        private static int index = 0;

        static {
            int next = counter + 85;
            index = next % 128;
            if (next % 2 != 0) {
                try {
                    int quotient = 95 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        static WrapperNameProvider get() {
            // index becomes (counter + 65) mod 128, which is 66 on the first call, because the
            // holder's counter starts at 1 and is not written here.
            int next = counter + 65;
            index = next % 128;
            WrapperNameProvider wrapperNameProvider = INSTANCE;
            if (next % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapperNameProvider;
        }
    }
}
