/*
 * Builds AutoMirrored objects: get calls createMirrored, which calls the static newMirrored, so
 * each returned object is newly constructed. The factory itself is a singleton that getInstance
 * fetches from the nested Holder, whose static instance field the JVM initializes on Holder's
 * first use. Every method also shifts the shared static counter and tempCounter by a fixed step
 * modulo 128.
 */
package app;

public final class AutoMirroredFactory implements ObjectProvider {
    // Counters that drive the opaque branches below.
    private static int counter = 0;
    private static int tempCounter = 1;

    @Override
    public Object get() {
        int zero = 2;
        int zero2 = ((zero % zero) > 0) ? 1 : 0;
        zero2 = tempCounter + 93;
        // Starting from tempCounter 1, this gives 94 % 128 = 94; the modulo keeps both counters
        // within 0 to 127.
        counter = zero2 % 128;
        int unusedParity = zero2 % zero;
        AutoMirrored mirrored = createMirrored();
        zero2 = counter + 91;
        tempCounter = zero2 % 128;
        int trailingParity = zero2 % zero;
        return mirrored;
    }

    public AutoMirrored createMirrored() {
        int zero = 2;
        int zero2 = ((zero % zero) > 0) ? 1 : 0;
        zero2 = counter + 55;
        tempCounter = zero2 % 128;
        int unusedParity = zero2 % zero;
        AutoMirrored mirrored = newMirrored();
        zero2 = counter + 81;
        tempCounter = zero2 % 128;
        if (zero2 % zero == 0) {
            int crash = 0 / 0;
        }
        return mirrored;
    }

    public static AutoMirroredFactory getInstance() {
        int zero = 2;
        int zero2 = ((zero % zero) > 0) ? 1 : 0;
        zero2 = counter + 47;
        tempCounter = zero2 % 128;
        int unusedParity = zero2 % zero;
        AutoMirroredFactory factory = Holder.getInstance();
        zero2 = tempCounter + 113;
        counter = zero2 % 128;
        if (zero2 % zero != 0) {
            int crash = 34 / 0;
        }
        return factory;
    }

    public static AutoMirrored newMirrored() {
        int zero = 2;
        int zero2 = ((zero % zero) > 0) ? 1 : 0;
        AutoMirrored mirrored = new AutoMirrored();
        zero2 = counter + 101;
        tempCounter = zero2 % 128;
        if (zero2 % zero == 0) {
            throw null;
        }
        return mirrored;
    }

    /**
     * Holder's own counter and tempCounter shadow the outer fields inside this class, and its
     * counter is only ever 0.
     */
    static final class Holder {
        private static int counter = 0;
        private static final AutoMirroredFactory instance = new AutoMirroredFactory();
        private static int tempCounter = 1;

        static {
            int zero = 2;
            int sum = counter + 43;
            // Static initializers run in source order, so tempCounter is first set to 1 and then
            // replaced here by (0 + 43) % 128 = 43.
            tempCounter = sum % 128;
            int unusedParity = sum % zero;
        }

        static AutoMirroredFactory getInstance() {
            int zero = 2;
            int zero2 = ((zero % zero) > 0) ? 1 : 0;
            int base = counter;
            zero2 = base + 117;
            tempCounter = zero2 % 128;
            int unusedParity = zero2 % zero;
            AutoMirroredFactory result = instance;
            zero2 = base + 115;
            tempCounter = zero2 % 128;
            int trailingParity = zero2 % zero;
            return result;
        }
    }
}
