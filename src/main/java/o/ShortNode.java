/*
 * Dagger factory whose get returns a setAll made through resolveValue and the static newValue.
 * getInstance returns the single ShortNode held by the nested Holder class. Methods also step the
 * static counters stateSeed and stateIndex modulo 128, and Holder keeps its own separate copies of
 * those counters.
 */
package o;

import dagger.internal.Factory;

public final class ShortNode implements Factory {
    private static int stateSeed = 0;
    private static int stateIndex = 1;

    @Override
    public Object get() {
        int i = stateSeed + 45;
        stateIndex = i % 128;
        int i2 = i % 2;
        setAll resolveValue = resolveValue();
        int i3 = stateIndex + 21;
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return resolveValue;
    }

    /**
     * The value comes from the static newValue, and no instance state is read.
     */
    public setAll resolveValue() {
        int i = stateIndex + 31;
        stateSeed = i % 128;
        int i2 = i % 2;
        setAll newValue = newValue();
        int i3 = stateIndex + 99;
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 36 / 0;
        }
        return newValue;
    }

    public static ShortNode getInstance() {
        int i = stateSeed + 29;
        stateIndex = i % 128;
        ShortNode node;
        if (i % 2 != 0) {
            node = ShortNode.Holder.instance();
        } else {
            node = ShortNode.Holder.instance();
            int i2 = 83 / 0;
        }
        return node;
    }

    public static setAll newValue() {
        // A new setAll is constructed on each call, so nothing is shared between results.
        setAll value = new setAll();
        stateIndex = (stateSeed + 113) % 128;
        return value;
    }

    /**
     * Initialization-on-demand holder: the JVM initializes Holder, and so INSTANCE, only when
     * instance() first touches it. Class initialization ensures a single INSTANCE even across
     * threads.
     */
    static final class Holder {
        private static final ShortNode INSTANCE = new ShortNode();
        private static int stateSeed = 1;
        /**
         * These fields shadow the outer class's counters of the same names, so code inside Holder
         * changes only Holder's copies.
         */
        private static int stateIndex = 0;

        static {
            // With stateIndex at 0, this sets stateSeed to 51 when the class loads.
            int i = stateIndex + 51;
            stateSeed = i % 128;
        }

        static ShortNode instance() {
            int i = stateSeed + 23;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            return INSTANCE;
        }
    }
}
