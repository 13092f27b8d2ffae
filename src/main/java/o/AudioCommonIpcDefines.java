/*
 * Dagger-style factory that hands out HomeFragment objects: get calls createFragment, which calls
 * the static newFragment to construct a fresh fragment, while getInstance returns the one
 * AudioCommonIpcDefines built by the nested Holder class. The static counters branchSeed and
 * branchState are rewritten mod 128 on each call, and their parity picks between returning and
 * throwing.
 */
package o;

import dagger.internal.Factory;

public final class AudioCommonIpcDefines implements Factory {
    // Counters that steer the opaque branches below.
    private static int branchSeed = 1;
    private static int branchState;

    public static AudioCommonIpcDefines getInstance() {
        int pad = 2 % 2;
        int next = branchState + 121;
        branchSeed = next % 128;
        // Each method keeps branchSeed odd and branchState even, as they start at 1 and 0, so next
        // is odd, e.g. 0 + 121 = 121, and this NullPointerException branch is skipped.
        if (next % 2 == 0) {
            Holder.instance();
            ((Object) null).hashCode();
            throw null;
        }
        AudioCommonIpcDefines defines = Holder.instance();
        int after = branchState + 85;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            int trap = 21 / 0;
        }
        return defines;
    }

    public static HomeFragment newFragment() {
        int pad = 2 % 2;
        HomeFragment fragment = new HomeFragment();
        int next = branchState + 115;
        branchSeed = next % 128;
        int parity = next % 2;
        return fragment;
    }

    public HomeFragment createFragment() {
        int pad = 2 % 2;
        int next = branchState + 75;
        branchSeed = next % 128;
        int parity = next % 2;
        HomeFragment fragment = newFragment();
        // newFragment left branchSeed at branchState + 115 mod 128, so after has the parity of
        // branchState: from 0, 115 + 11 = 126, which is even, so no throw.
        int after = branchSeed + 11;
        branchState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return fragment;
    }

    /**
     * Its static fields are set when Holder is first used, so INSTANCE is one shared object for
     * every getInstance call.
     */
    static final class Holder {
        private static int holderSeed = 1;
        private static final AudioCommonIpcDefines INSTANCE = new AudioCommonIpcDefines();
        private static int holderState;

        static {
            int next = holderSeed + 101;
            holderState = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static AudioCommonIpcDefines instance() {
            int pad = 2 % 2;
            int seed = holderSeed;
            int next = seed + 43;
            holderState = next % 128;
            int parity = next % 2;
            AudioCommonIpcDefines held = INSTANCE;
            int after = seed + 125;
            holderState = after % 128;
            int afterParity = after % 2;
            return held;
        }
    }

    @Override
    public Object get() {
        int pad = 2 % 2;
        int next = branchSeed + 35;
        branchState = next % 128;
        if (next % 2 != 0) {
            createFragment();
            throw null;
        }
        return createFragment();
    }
}
