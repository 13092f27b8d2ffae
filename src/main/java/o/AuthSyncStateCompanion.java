/*
 * Dagger-style factory for setWebpBitmapFactory objects: get calls createFactory, which calls the
 * static newFactory to construct a fresh one on every call, and getInstance returns the single
 * AuthSyncStateCompanion kept by the nested Holder. The static counters branchSeed and branchState
 * are rewritten mod 128 as the methods run, and their parity decides whether a method returns or
 * throws.
 */
package o;

import dagger.internal.Factory;

public final class AuthSyncStateCompanion implements Factory {
    // Counters that steer the opaque branches below.
    private static int branchState;
    private static int branchSeed = 1;

    public static setWebpBitmapFactory newFactory() {
        int pad = 2 % 2;
        setWebpBitmapFactory factory = new setWebpBitmapFactory();
        int next = branchState + 117;
        branchSeed = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static AuthSyncStateCompanion getInstance() {
        int pad = 2 % 2;
        int next = branchSeed + 7;
        branchState = next % 128;
        int parity = next % 2;
        AuthSyncStateCompanion companion = Holder.instance();
        int after = branchSeed + 89;
        branchState = after % 128;
        // Each method keeps branchSeed odd and branchState even, as they start at 1 and 0; from
        // the start after is 1 + 89 = 90, even, so the companion is returned.
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return companion;
    }

    public setWebpBitmapFactory createFactory() {
        int pad = 2 % 2;
        int next = branchState + 75;
        branchSeed = next % 128;
        int parity = next % 2;
        setWebpBitmapFactory factory = newFactory();
        // parity is zero only when branchState is odd, which ends in an ArithmeticException; with
        // branchState even, e.g. 0 + 75 = 75, parity is 1.
        if (parity == 0) {
            int trap = 47 / 0;
        }
        return factory;
    }

    static final class Holder {
        private static int holderState;
        private static final AuthSyncStateCompanion INSTANCE;
        private static int holderSeed;

        static {
            holderSeed = 1;
            INSTANCE = new AuthSyncStateCompanion();
            int next = holderState + 7;
            holderSeed = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static AuthSyncStateCompanion instance() {
            int pad = 2 % 2;
            // holderState is never assigned, so state stays 0 and holderSeed ends at 115 after
            // each call.
            int state = holderState;
            int next = state + 53;
            holderSeed = next % 128;
            int parity = next % 2;
            AuthSyncStateCompanion held = INSTANCE;
            int after = state + 115;
            holderSeed = after % 128;
            int afterParity = after % 2;
            return held;
        }
    }

    @Override
    public Object get() {
        int pad = 2 % 2;
        int next = branchState + 21;
        branchSeed = next % 128;
        int parity = next % 2;
        setWebpBitmapFactory factory = createFactory();
        int after = branchState + 27;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
