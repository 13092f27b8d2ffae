/*
 * Dagger factory for Flipper objects that needs no dependencies: get and createFlipper both end in
 * newFlipper, which builds a new Flipper on every call. One shared factory is reachable through
 * instance(), which defers to the nested Holder class so that instance is built lazily by JVM
 * class initialization. Every method also rewrites the static sequence and lastSequence counters
 * shared across the class.
 */
package o;

public final class FlipperFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int lastSequence;

    static final class Holder {
        private static int sequence = 1;
        /**
         * Built while Holder is initialized, which the JVM does once, on first use of Holder, so
         * all callers of instance() share this factory without explicit locking.
         */
        private static final FlipperFactory INSTANCE = new FlipperFactory();
        private static int lastSequence;

        /**
         * The first call here triggers Holder's static initializer, which creates INSTANCE before
         * the value is read.
         */
        static FlipperFactory instance() {
            int i = 2 % 2;
            int i1 = lastSequence + 107;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            FlipperFactory instance = Holder.INSTANCE;
            if (i2 == 0) {
                int i3 = 22 / 0;
            }
            return instance;
        }

        static {
            // Static initializers run in textual order, so this block runs after INSTANCE exists;
            // with sequence at 1 the sum is 126, which is even, so the first initialization skips
            // the throwing branch.
            int i = sequence + 125;
            lastSequence = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    /**
     * Entry point Dagger calls; delegates to createFlipper and keeps no instance between calls.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 119;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            createFlipper();
            ((Object) null).hashCode();
            throw null;
        }
        Flipper flipper = createFlipper();
        int i2 = lastSequence + 31;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return flipper;
    }

    /**
     * Instance-side route to the static newFlipper.
     */
    public Flipper createFlipper() {
        int i = 2 % 2;
        int i1 = sequence + 79;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        Flipper flipper = newFlipper();
        int i3 = lastSequence + 47;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flipper;
    }

    /**
     * Returns the holder's shared factory, not a new one per call.
     */
    public static FlipperFactory instance() {
        int i = 2 % 2;
        int i1 = sequence + 15;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        FlipperFactory factory = Holder.instance();
        int i3 = sequence + 11;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    /**
     * Takes no arguments because Flipper is built with its no-argument constructor, which is why
     * this factory holds no providers.
     */
    public static Flipper newFlipper() {
        int i = 2 % 2;
        Flipper flipper = new Flipper();
        int i1 = sequence + 15;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 15 / 0;
        }
        return flipper;
    }
}
