/*
 * Supplies MaxLengthCounter objects as a dagger Factory. get calls getCounter, which calls
 * createCounter, and createCounter builds a new MaxLengthCounter each time. The provider itself is
 * reached through getInstance, which reads it from the nested Holder class. Each method also
 * updates the static counter and state fields, keeping them within 0 to 127 by taking the value
 * modulo 128.
 */
package o;

public final class MaxLengthCounterProvider implements dagger.internal.Factory {
    /**
     * These static values are shared by every instance and by every method of this class.
     */
    private static int counter = 0;
    private static int state = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 49;
        state = i1 % 128;
        int i2 = i1 % 2;
        MaxLengthCounter maxLengthCounter = getCounter();
        int i3 = state + 61;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return maxLengthCounter;
    }

    public MaxLengthCounter getCounter() {
        int i = 2 % 2;
        int i1 = counter + 3;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            createCounter();
            throw null;
        }
        return createCounter();
    }

    /**
     * Returns Holder's instance, so the provider is created only when Holder is first used.
     */
    public static MaxLengthCounterProvider getInstance() {
        int i = 2 % 2;
        int i1 = counter + 85;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            Holder.getInstance();
            throw null;
        }
        return Holder.getInstance();
    }

    public static MaxLengthCounter createCounter() {
        int i = 2 % 2;
        MaxLengthCounter maxLengthCounter = new MaxLengthCounter();
        int i1 = counter + 125;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 48 / 0;
        }
        return maxLengthCounter;
    }

    /** Lazily created single instance. */
    static final class Holder {
        /**
         * These are Holder's own counter and state, separate from the outer class's fields, which
         * they hide inside Holder.
         */
        private static int counter;
        private static final MaxLengthCounterProvider instance;
        private static int state;

        static {
            state = 1;
            // The JVM runs this initializer once, under its class-initialization lock, so
            // concurrent first callers all see the same instance.
            instance = new MaxLengthCounterProvider();
            int i = counter + 97;
            state = i % 128;
            int i1 = i % 2;
        }

        static MaxLengthCounterProvider getInstance() {
            int i = 2 % 2;
            int i1 = counter + 61;
            int i2 = state = i1 % 128;
            int i3 = i1 % 2;
            MaxLengthCounterProvider singleton = instance;
            int i4 = i2 + 51;
            counter = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 25 / 0;
            }
            return singleton;
        }
    }
}
