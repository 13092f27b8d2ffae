/*
 * Produces SharedAttributes objects. get() and createAttributes() both end in newAttributes(),
 * which constructs a new SharedAttributes on each call, so nothing is cached between calls.
 * getInstance() instead returns a single factory held by the nested Holder class.
 */
package o;

public final class SharedAttributesFactory implements ObjectSupplier {
    // Obfuscation counters; the parity branches below may deliberately fault.
    private static int counter = 0;
    private static int seed = 1;

    @Override
    public Object get() {
        int i = counter + 61;
        seed = i % 128;
        char c = i % 2 == 0 ? (char) 26 : '\'';
        SharedAttributes newAttributes = createAttributes();
        if (c == 26) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = seed + 27;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return newAttributes;
    }

    public SharedAttributes createAttributes() {
        int i = counter + 61;
        seed = i % 128;
        int i2 = i % 2;
        SharedAttributes newAttributes = newAttributes();
        int i3 = seed + 15;
        counter = i3 % 128;
        boolean z = i3 % 2 == 0;
        if (z) {
            return newAttributes;
        }
        int i4 = 85 / 0;
        return newAttributes;
    }

    public static SharedAttributesFactory getInstance() {
        int i = counter + 99;
        seed = i % 128;
        char c = i % 2 != 0 ? '/' : 'M';
        // Holder is initialized, and its INSTANCE built, only when Holder.get() first runs,
        // following Java's class-initialization rules, so the shared factory is created lazily and
        // once.
        SharedAttributesFactory sharedAttributesFactory = Holder.get();
        if (c == 'M') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return sharedAttributesFactory;
    }

    public static SharedAttributes newAttributes() {
        // A new object is made on each call; callers that need one shared SharedAttributes must
        // keep it themselves.
        SharedAttributes sharedAttributes = new SharedAttributes();
        int i = seed + 47;
        counter = i % 128;
        if (!(i % 2 != 0)) {
            return sharedAttributes;
        }
        int i2 = 41 / 0;
        return sharedAttributes;
    }

    // Holds the shared singleton instance.
    static final class Holder {
        private static final SharedAttributesFactory INSTANCE = new SharedAttributesFactory();
        /**
         * Holder keeps its own pair of values, separate from the outer class's counter and seed;
         * the static block below sets seed_setup_attributes to 1 + 21 = 22 when Holder
         * initializes.
         */
        private static int seed = 1;
        private static int seed_setup_attributes = 0;

        static SharedAttributesFactory get() {
            // On the first call after initialization, 22 + 53 gives seed 75, then 75 + 123 = 198
            // leaves seed_setup_attributes at 70; neither value affects the returned INSTANCE.
            int i = seed_setup_attributes + 53;
            seed = i % 128;
            int i2 = i % 2;
            int i3 = seed + 123;
            seed_setup_attributes = i3 % 128;
            int i4 = i3 % 2;
            return INSTANCE;
        }

        static {
            int i = seed + 21;
            seed_setup_attributes = i % 128;
            if (i % 2 != 0) {
                int i2 = 61 / 0;
            }
        }
    }
}
