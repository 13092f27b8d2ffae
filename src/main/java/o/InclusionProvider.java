/*
 * Supplies Inclusion objects as a dagger Factory: get calls createInclusion, which calls the
 * static newInclusion to build a fresh Inclusion each time, while provide hands out one shared
 * InclusionProvider held by the Holder class, created when Holder is first used. The class-wide
 * counter and seed fields feed each other; from their starting values counter stays odd and seed
 * stays even, which selects the returning branch in each method.
 */
package o;

public final class InclusionProvider implements dagger.internal.Factory {
    // Opaque-predicate state; some branches throw on purpose.
    private static int counter = 1;
    private static int seed = 0;

    public static InclusionProvider provide() {
        // With counter odd, i is even (1 + 53 = 54), so the first branch runs and seed becomes 54.
        int i = counter + 53;
        seed = i % 128;
        InclusionProvider instance;
        if (i % 2 == 0) {
            instance = Holder.instance();
        } else {
            instance = Holder.instance();
            ((Object) null).hashCode();
        }
        int i2 = counter + 73;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    public static Inclusion newInclusion() {
        Inclusion inclusion = new Inclusion();
        int i = counter;
        int i2 = i + 89;
        seed = i2 % 128;
        boolean z = true;
        if (i2 % 2 != 0) {
            z = false;
        }
        if (z) {
            return inclusion;
        }
        try {
            int i3 = 20 / 0;
            return inclusion;
        } catch (Throwable th) {
            throw th;
        }
    }

    public Inclusion createInclusion() {
        int i = counter + 59;
        seed = i % 128;
        int i2 = i % 2;
        Inclusion newInclusion = newInclusion();
        int i3 = counter + 3;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            return newInclusion;
        }
        int i4 = 99 / 0;
        return newInclusion;
    }

    @Override
    public Object get() {
        // seed is even, so i is odd (0 + 37 = 37): the else branch runs and counter becomes 37,
        // staying odd for the checks in createInclusion and newInclusion.
        int i = seed + 37;
        counter = i % 128;
        Inclusion createInclusion;
        if (i % 2 == 0) {
            createInclusion = createInclusion();
            int length = ((Object[]) null).length;
        } else {
            createInclusion = createInclusion();
        }
        int i2 = counter + 125;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            return createInclusion;
        }
        int i3 = 89 / 0;
        return createInclusion;
    }

    static final class Holder {
        private static final InclusionProvider INSTANCE;
        private static int counter = 1;
        private static int seed = 0;

        static {
            INSTANCE = new InclusionProvider();
            // Holder never writes its seed, so this computes 99, stores it in counter and skips
            // the division; instance() likewise computes 21 and returns INSTANCE.
            int i = seed + 99;
            counter = i % 128;
            if (i % 2 == 0) {
                int i2 = 61 / 0;
            }
        }

        static InclusionProvider instance() {
            int i = seed + 21;
            counter = i % 128;
            if (i % 2 != 0) {
                return INSTANCE;
            }
            InclusionProvider inclusionProvider = INSTANCE;
            int length = ((Object[]) null).length;
            return inclusionProvider;
        }
    }
}
