/*
 * Dagger factory for SharedComponent, which has no dependencies. One factory is shared through the
 * nested Holder class and returned by instance(). get() goes through newCopyFieldsFrom() to
 * newCopy(), which constructs a new SharedComponent on each call, so the factory is shared while
 * its products are not.
 */
package app;

public final class SharedComponentFactory implements dagger.internal.Factory {
    // Counters used only by the opaque parity checks.
    private static int sequence = 1;
    private static int lastValue;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = lastValue + 17;
        sequence = i % 128;
        int parity = i % 2;
        SharedComponent newCopyFieldsFrom = newCopyFieldsFrom();
        int next = sequence + 81;
        lastValue = next % 128;
        parity = next % 2;
        return newCopyFieldsFrom;
    }

    /**
     * Goes through Holder, so the shared factory is created when Holder is first used, not when
     * this class loads.
     */
    public static SharedComponentFactory instance() {
        int zero = 2 % 2;
        int i = lastValue + 19;
        sequence = i % 128;
        if (i % 2 == 0) {
            Holder.getInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return Holder.getInstance();
    }

    public SharedComponent newCopyFieldsFrom() {
        int zero = 2 % 2;
        int i = sequence + 125;
        lastValue = i % 128;
        i %= 2;
        SharedComponent newCopy = newCopy();
        if (i != 0) {
            i = 20 / 0;
        }
        return newCopy;
    }

    public static SharedComponent newCopy() {
        int zero = 2 % 2;
        SharedComponent component = new SharedComponent();
        int i = lastValue + 13;
        sequence = i % 128;
        if (i % 2 == 0) {
            i = 68 / 0;
        }
        return component;
    }

    /**
     * The JVM initializes this class once, under its own lock, so INSTANCE is built exactly once
     * even when instance() is called from several threads at the same time.
     */
    static final class Holder {
        /**
         * These counters are separate from the outer class's fields of the same names.
         */
        private static int lastValue;
        private static int sequence = 1;
        private static final SharedComponentFactory INSTANCE = new SharedComponentFactory();

        static {
            int i = sequence + 99;
            lastValue = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        static SharedComponentFactory getInstance() {
            int zero = 2 % 2;
            int i = lastValue;
            int next = i + 101;
            sequence = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            SharedComponentFactory instance = INSTANCE;
            i += 75;
            sequence = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return instance;
        }
    }
}
