/*
 * Factory that shares one instance of itself and builds a fresh LayoutWeightElement, which needs
 * no dependencies, on each get(). getInstance reads that instance from the nested Holder, which
 * creates it when Holder is first initialized. Static counters guardA and guardB change mod 128
 * per call, and their parity chooses between returning and throwing.
 */
package o;

public final class LayoutWeightProvider implements dagger.internal.Factory {
    private static int guardA;
    private static int guardB = 1;

    @Override // o.InstanceProvider
    public Object get() {
        int i = 2 % 2;
        int i2 = guardA + 17;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        LayoutWeightElement createElement = createElement();
        int i4 = guardA + 3;
        guardB = i4 % 128;
        // guardA starts at 0 and this class only writes even values into it, so guardA + 3 is odd
        // and the element is returned.
        if (i4 % 2 == 0) {
            throw null;
        }
        return createElement;
    }

    public LayoutWeightElement createElement() {
        int i = 2 % 2;
        int i2 = guardA + 53;
        guardB = i2 % 128;
        if (i2 % 2 == 0) {
            newElement();
            throw null;
        }
        return newElement();
    }

    public static LayoutWeightProvider getInstance() {
        int i = 2 % 2;
        int i2 = guardA + 125;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        LayoutWeightProvider layoutWeightProvider = Holder.get();
        int i4 = guardA + 95;
        guardB = i4 % 128;
        int i5 = i4 % 2;
        return layoutWeightProvider;
    }

    public static LayoutWeightElement newElement() {
        int i = 2 % 2;
        LayoutWeightElement layoutWeightElement = new LayoutWeightElement();
        int i2 = guardB + 105;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        return layoutWeightElement;
    }

    // Holds the shared provider instance.
    static final class Holder {
        private static int guardA = 1;
        /**
         * Field initializers and the static block run in textual order, so guardA is already 1
         * when the block below computes 1 + 45 = 46, which is even and skips the throw.
         */
        private static final LayoutWeightProvider INSTANCE = new LayoutWeightProvider();
        private static int guardB = 0;

        static {
            int i = guardA + 45;
            guardB = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        static LayoutWeightProvider get() {
            int i = 2 % 2;
            int i2 = guardA;
            int i3 = i2 + 11;
            guardB = i3 % 128;
            int i4 = i3 % 2;
            LayoutWeightProvider layoutWeightProvider = INSTANCE;
            int i5 = guardB + 111;
            guardA = i5 % 128;
            int i6 = i5 % 2;
            return layoutWeightProvider;
        }
    }
}
