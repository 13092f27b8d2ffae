/*
 * Supplies ColorTransition objects that take no dependencies. get goes through transition to the
 * static newTransition, which constructs a new ColorTransition on every call. getInstance returns
 * a single shared factory held by the nested Holder class. The JVM's class-initialisation rules
 * run Holder's static block once, so every caller of getInstance sees the same factory.
 */
package app;

public final class ColorTransitionFactory implements InstanceFactory {
    // Counters that drive the opaque branch checks in this class
    private static int counter;
    private static int sequence = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 75;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Each call returns a new ColorTransition, because newTransition uses new and caches
        // nothing.
        ColorTransition transition = transition();
        int i4 = sequence + 13;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return transition;
    }

    public ColorTransition transition() {
        int i = 2 % 2;
        int i2 = counter + 29;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            newTransition();
            ((Object) null).hashCode();
            throw null;
        }
        return newTransition();
    }

    /**
     * The factory is shared through Holder, but the transitions it produces are not.
     */
    public static ColorTransitionFactory getInstance() {
        int i = 2 % 2;
        int i2 = sequence + 61;
        counter = i2 % 128;
        int i3 = i2 % 2;
        ColorTransitionFactory instance = Holder.get();
        if (i3 != 0) {
            int i4 = 92 / 0;
        }
        return instance;
    }

    public static ColorTransition newTransition() {
        int i = 2 % 2;
        // No arguments are needed, which is why this factory holds no providers.
        ColorTransition transition = new ColorTransition();
        int i2 = counter + 3;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return transition;
    }

    // Lazily initialised holder of the shared factory instance
    static final class Holder {
        private static int counter;
        /**
         * Assigned once in the static block and only read afterwards by get.
         */
        private static final ColorTransitionFactory INSTANCE;
        private static int sequence;

        static {
            sequence = 1;
            // The factory is created before the counter step in this block.
            INSTANCE = new ColorTransitionFactory();
            int i = counter + 85;
            sequence = i % 128;
            int i2 = i % 2;
        }

        static ColorTransitionFactory get() {
            int i = sequence;
            int i2 = i + 11;
            counter = i2 % 128;
            int i3 = i2 % 2;
            ColorTransitionFactory instance = INSTANCE;
            int i4 = i + 55;
            counter = i4 % 128;
            if (i4 % 2 == 0) {
                return instance;
            }
            int i5 = 56 / 0;
            return instance;
        }
    }
}
