/*
 * Dagger factory with no inputs whose get() yields a new
 * FeaturedInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release on
 * each call. A single factory instance is created by the nested InstanceHolder's static
 * initializer and handed out through getInstance(), which forwards to the holder. get() goes
 * through getRow() to the static newRow(), which does the construction. The outer class and the
 * holder each keep their own pair of static counters, updated by fixed offsets modulo 128, and
 * they choose branches by parity.
 */
package o;

import dagger.internal.Factory;

public final class KParameter implements Factory {
    /**
     * The JVM initializes this class on its first use, so INSTANCE is created once, at the moment
     * getInstance() first reaches the holder.
     */
    static final class InstanceHolder {
        // Counters driving the parity checks below.
        private static int branchState;
        private static final KParameter INSTANCE;
        private static int branchSeed;

        static {
            branchSeed = 1;
            INSTANCE = new KParameter();
            // During class initialization branchState is still 0, so i is 63. branchSeed becomes
            // 63, and because 63 is odd the block is skipped.
            int i = branchState + 63;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                int i1 = 26 / 0;
            }
        }

        static KParameter getInstance() {
            int i = 2 % 2;
            // After initialization branchSeed is 63, so the first call gives 100. branchState
            // becomes 100, and the even value passes the check.
            int i1 = branchSeed + 37;
            int i2 = i1 % 128;
            branchState = i2;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            KParameter instance = INSTANCE;
            // This continues from the reduced value, not from branchSeed: 100 + 99 = 199, which
            // leaves branchSeed at 71.
            i2 += 99;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            return instance;
        }
    }

    // Counters driving the parity checks below.
    private static int branchState;
    private static int branchSeed = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call the outer branchState is 0, and 0 + 11 = 11 is odd, so the else path
        // calls getRow().
        int i1 = branchState + 11;
        branchSeed = i1 % 128;
        FeaturedInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release row;
        if (i1 % 2 == 0) {
            row = getRow();
            int i2 = 39 / 0;
        } else {
            row = getRow();
        }
        int i2 = branchState + 63;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return row;
    }

    /**
     * Returns a new instance on each call. Nothing is cached here, unlike the factory itself.
     */
    public FeaturedInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release getRow() {
        int i = 2 % 2;
        int i1 = branchSeed + 99;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            newRow();
            throw null;
        }
        FeaturedInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release newRow = newRow();
        int i2 = branchSeed + 85;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return newRow;
    }

    /**
     * Outer accessor. Both paths return the same INSTANCE held by the holder.
     */
    public static KParameter getInstance() {
        int i = 2 % 2;
        int i1 = branchSeed + 91;
        branchState = i1 % 128;
        KParameter kParameter;
        if (i1 % 2 != 0) {
            kParameter = InstanceHolder.getInstance();
            int i2 = 24 / 0;
        } else {
            kParameter = InstanceHolder.getInstance();
        }
        int i2 = branchState + 61;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return kParameter;
    }

    /**
     * Constructs with no arguments. The counter update does not touch the result.
     */
    public static FeaturedInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release newRow() {
        int i = 2 % 2;
        FeaturedInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release featuredInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release = new FeaturedInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release();
        int i1 = branchSeed + 37;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return featuredInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release;
    }
}
