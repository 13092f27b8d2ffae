/*
 * Dagger Factory that supplies getLowerLimit objects: get() returns provide()'s result, provide()
 * calls the static newInstance(), and newInstance() builds a new getLowerLimit on each call.
 * getInstance() returns one shared factory from the nested InstanceHolder. Each method also
 * rewrites the static counter and otherCounter fields, and some branches on the parity of those
 * sums throw instead of returning.
 */
package o;

import dagger.internal.Factory;

public final class createSyncer implements Factory {
    // The counter arithmetic in this class does not affect the returned values.
    private static int counter = 1;
    private static int otherCounter;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = otherCounter + 91;
        counter = step % 128;
        int stepParity = step % 2;
        getLowerLimit value = provide();
        int after = otherCounter + 31;
        counter = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public getLowerLimit provide() {
        int zero = 2 % 2;
        int step = otherCounter + 7;
        counter = step % 128;
        int stepParity = step % 2;
        getLowerLimit value = newInstance();
        int after = counter + 5;
        otherCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 41 / 0;
        }
        return value;
    }

    /**
     * With counter still at its initial 1, step is 30 and after is 94, which is even, so this
     * first call returns the holder's instance.
     */
    public static createSyncer getInstance() {
        int zero = 2 % 2;
        int step = counter + 29;
        otherCounter = step % 128;
        int stepParity = step % 2;
        createSyncer syncer = InstanceHolder.instance();
        int after = counter + 93;
        otherCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return syncer;
    }

    public static getLowerLimit newInstance() {
        int zero = 2 % 2;
        getLowerLimit value = new getLowerLimit();
        int step = otherCounter + 85;
        counter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * The JVM initialises this class, and so builds INSTANCE, once, on the first call to
     * instance(); every later call returns that same object.
     */
    static final class InstanceHolder {
        private static int holderCounter = 1;
        private static final createSyncer INSTANCE = new createSyncer();
        private static int holderOtherCounter;

        static {
            int step = holderCounter + 117;
            holderOtherCounter = step % 128;
            int stepParity = step % 2;
        }

        static createSyncer instance() {
            int zero = 2 % 2;
            int step = holderOtherCounter + 107;
            holderCounter = step % 128;
            int stepParity = step % 2;
            createSyncer syncer = INSTANCE;
            if (stepParity == 0) {
                int trap = 99 / 0;
            }
            return syncer;
        }
    }
}
