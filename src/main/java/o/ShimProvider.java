/*
 * Keeps one shared ShimProvider in the nested InstanceHolder, whose static fields are set when the
 * JVM initializes it, and getInstance returns that object. get, createShim and newShim each end in
 * a fresh ImmutableSortedMultisetFauxverideShim, so the provider is shared while every shim it
 * yields is new. The static counters stateA and stateB are shared by all calls and kept below 128.
 */
package o;

public final class ShimProvider implements ObjectProvider {
    // Rolling counters that only drive the opaque branch checks below.
    private static int stateA;
    private static int stateB = 1;

    static final class InstanceHolder {
        private static int holderStateB;
        private static int holderStateA = 1;
        /**
         * Built once, when the JVM initializes InstanceHolder, which the instance() call triggers
         * on first use.
         */
        private static final ShimProvider INSTANCE = new ShimProvider();

        static {
            // holderStateB starts at 0 and is never assigned, so i is 41, which is odd, and
            // initialization finishes.
            int i = holderStateB + 41;
            holderStateA = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        static ShimProvider instance() {
            int i = 2 % 2;
            int i2 = holderStateB + 99;
            holderStateA = i2 % 128;
            // Because holderStateB stays 0, i2 is always 99 and INSTANCE is returned.
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 35;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        ImmutableSortedMultisetFauxverideShim shim = createShim();
        int i4 = stateB + 25;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return shim;
    }

    public ImmutableSortedMultisetFauxverideShim createShim() {
        int i = 2 % 2;
        int i2 = stateA + 75;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        ImmutableSortedMultisetFauxverideShim newShim = newShim();
        int i4 = stateB + 45;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return newShim;
    }

    public static ShimProvider getInstance() {
        int i = 2 % 2;
        int i2 = stateB + 39;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            InstanceHolder.instance();
            throw null;
        }
        ShimProvider shimProvider = InstanceHolder.instance();
        int i3 = stateA + 49;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return shimProvider;
    }

    public static ImmutableSortedMultisetFauxverideShim newShim() {
        int i = 2 % 2;
        // A new shim is built on each call and nothing is cached.
        ImmutableSortedMultisetFauxverideShim immutableSortedMultisetFauxverideShim = new ImmutableSortedMultisetFauxverideShim();
        int i2 = stateB + 119;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return immutableSortedMultisetFauxverideShim;
    }
}
