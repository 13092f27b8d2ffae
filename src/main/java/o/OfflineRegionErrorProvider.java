/*
 * Dagger factory whose get() returns a new OfflineRegionErrorType, reached through createType()
 * and then the static newType(), which builds it. instance() returns one shared
 * OfflineRegionErrorProvider that the nested Holder creates during its static initialization. The
 * outer methods share two static counters: each adds a constant to one and stores the sum mod 128
 * in the other. In createType, instance and newType the parity of a sum decides whether the call
 * returns or throws an ArithmeticException.
 */
package o;

public final class OfflineRegionErrorProvider implements dagger.internal.Factory {
    // Counters that only feed the guard branches below
    private static int guardCounter = 1;
    private static int guardIndex;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Neither parity here chooses a branch, so the result is whatever createType() returns.
        int i2 = guardCounter + 89;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        OfflineRegionErrorType offlineRegionErrorType = createType();
        int i4 = guardIndex + 71;
        guardCounter = i4 % 128;
        int i5 = i4 % 2;
        return offlineRegionErrorType;
    }

    public OfflineRegionErrorType createType() {
        int i = 2 % 2;
        // On a first get(), guardCounter is still 1, so 1+39 = 40 is even and the else branch
        // runs; newType() then sees guardIndex 40, and 40+109 = 149 is odd, so it returns.
        int i2 = guardCounter + 39;
        guardIndex = i2 % 128;
        OfflineRegionErrorType newType;
        if (i2 % 2 != 0) {
            newType = newType();
            int i5 = 52 / 0;
        } else {
            newType = newType();
        }
        int i3 = guardCounter + 71;
        guardIndex = i3 % 128;
        int i4 = i3 % 2;
        return newType;
    }

    public static OfflineRegionErrorProvider instance() {
        int i = 2 % 2;
        int i2 = guardCounter + 57;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        OfflineRegionErrorProvider offlineRegionErrorProvider = Holder.get();
        int i4 = guardIndex + 13;
        guardCounter = i4 % 128;
        // An odd sum returns the shared instance, while an even one throws.
        if (i4 % 2 != 0) {
            return offlineRegionErrorProvider;
        }
        int i5 = 85 / 0;
        return offlineRegionErrorProvider;
    }

    public static OfflineRegionErrorType newType() {
        int i = 2 % 2;
        // A fresh OfflineRegionErrorType is made on each call, before the parity test that may
        // throw instead of returning it.
        OfflineRegionErrorType offlineRegionErrorType = new OfflineRegionErrorType();
        int i2 = guardIndex + 109;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return offlineRegionErrorType;
        }
        int i3 = 64 / 0;
        return offlineRegionErrorType;
    }

    static final class Holder {
        // Counters that only feed the guard branches below
        private static int holderCounter = 1;
        /**
         * Static initializers run in textual order, so this instance exists before the static
         * block below runs.
         */
        private static final OfflineRegionErrorProvider instance = new OfflineRegionErrorProvider();
        private static int holderIndex;

        static {
            // holderCounter starts at 1, so 1+93 = 94 is even and class initialization completes
            // with holderIndex 94.
            int i = holderCounter + 93;
            holderIndex = i % 128;
            if (i % 2 != 0) {
                int i2 = 29 / 0;
            }
        }

        static OfflineRegionErrorProvider get() {
            int i = 2 % 2;
            // The second sum builds on the first remainder: from holderCounter 1, 126 becomes
            // holderIndex, then 126+25 = 151 sets holderCounter to 23 and is odd, so the instance
            // is returned.
            int i2 = holderCounter + 125;
            int i3 = i2 % 128;
            holderIndex = i3;
            int i4 = i2 % 2;
            OfflineRegionErrorProvider offlineRegionErrorProvider = instance;
            int i5 = i3 + 25;
            holderCounter = i5 % 128;
            if (i5 % 2 != 0) {
                return offlineRegionErrorProvider;
            }
            throw null;
        }
    }
}
