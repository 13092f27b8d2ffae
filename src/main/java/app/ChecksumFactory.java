/*
 * Supplies ChecksumCalculator objects to the injection graph. create() hands out the one factory
 * kept in the nested Holder class. get() goes through provide() to newChecksum(), which builds a
 * new calculator per call. All methods update the same two static counters, which every caller in
 * the process shares.
 */
package app;

public final class ChecksumFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        // The untyped Factory entry point returns exactly the object that provide() produced.
        int i = offset + 17;
        counter = i % 128;
        ChecksumCalculator provide = provide();
        int i3 = counter + 123;
        offset = i3 % 128;
        if (i3 % 2 != 0) {
            int failed = 30 / 0;
        }
        return provide;
    }

    /**
     * Nothing is cached here, so two calls yield two distinct calculators.
     */
    public ChecksumCalculator provide() {
        int i2 = counter + 65;
        offset = i2 % 128;
        ChecksumCalculator newChecksum;
        if (i2 % 2 != 0) {
            newChecksum = newChecksum();
            int length = ((Object[]) null).length;
        } else {
            newChecksum = newChecksum();
        }
        int i3 = offset + 111;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return newChecksum;
    }

    // Rotating call counters; their parity selects the branches taken.
    private static int counter = 1;
    private static int offset = 0;

    /**
     * No allocation happens here: the first call loads Holder, and the JVM builds its instance
     * once, as part of class initialization.
     */
    public static ChecksumFactory create() {
        int i2 = offset + 53;
        counter = i2 % 128;
        ChecksumFactory instance = Holder.instance();
        int i4 = counter + 37;
        offset = i4 % 128;
        return instance;
    }

    public static ChecksumCalculator newChecksum() {
        // A calculator is built before the counter step, so the counter update cannot affect which
        // object is returned.
        ChecksumCalculator checksumCalculator = new ChecksumCalculator();
        int i2 = offset + 117;
        counter = i2 % 128;
        return checksumCalculator;
    }

    /**
     * Holder is the lazy-initialization holder: its static final field is set when the class first
     * loads, not when ChecksumFactory loads.
     */
    static final class Holder {
        private static int index = 0;
        private static final ChecksumFactory instance = new ChecksumFactory();
        private static int offset = 1;

        static {
            int i2 = offset + 111;
            index = i2 % 128;
        }

        static ChecksumFactory instance() {
            // The result of % 128 stays in 0 to 127, because both counters start at 0 or 1 and
            // only small positive constants are added.
            int i2 = offset + 17;
            index = i2 % 128;
            ChecksumFactory checksumFactory = instance;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            int i3 = offset + 93;
            index = i3 % 128;
            return checksumFactory;
        }
    }
}
