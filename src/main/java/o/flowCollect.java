/*
 * A dagger Factory whose get returns a new gestureStopped on every call, going through newStopped
 * and then the static createGestureStopped. getInstance returns one shared flowCollect kept in a
 * nested holder class. Each method also advances the static counters by a fixed step modulo 128
 * and branches on the parity of the sum.
 */
package o;

import dagger.internal.Factory;

public final class flowCollect implements Factory {
    private static int counter = 1;
    private static int nextCounter = 0;
    public static flowCollect getInstance() {
        int i = 2 % 2;
        // On the first call the counter is 1, so i2 is 78, nextCounter becomes 78, and the even
        // branch returns the holder's instance.
        int i2 = counter + 77;
        nextCounter = i2 % 128;
        if (i2 % 2 != 0) {
            InstanceHolder.instance();
            ((Object) null).hashCode();
            throw null;
        }
        return InstanceHolder.instance();
    }

    /**
     * The JVM runs this class's static block once, on the first call to instance(), so INSTANCE is
     * created lazily and only one time.
     */
    static final class InstanceHolder {
        private static int counter;
        private static final flowCollect INSTANCE;
        private static int nextCounter;

        static {
            nextCounter = 1;
            INSTANCE = new flowCollect();
            // The counter is still its default of 0 here, so i is 49 and nextCounter is set to 49.
            int i = counter + 49;
            nextCounter = i % 128;
            int i2 = i % 2;
        }

        static flowCollect instance() {
            int i = 2 % 2;
            // With the counter at 0, i2 and i3 are both 125, which is odd, and i3 + 107 = 232
            // leaves the counter at 104, which is even, so collect is returned.
            int i2 = counter + 125;
            int i3 = i2 % 128;
            nextCounter = i3;
            if (i2 % 2 == 0) {
                throw null;
            }
            flowCollect collect = INSTANCE;
            i3 += 107;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return collect;
        }
    }

    /**
     * Builds a new gestureStopped on every call and never caches one.
     */
    public static gestureStopped createGestureStopped() {
        int i = 2 % 2;
        gestureStopped stopped = new gestureStopped();
        int i2 = nextCounter + 17;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 6 / 0;
        }
        return stopped;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = nextCounter + 59;
        counter = i2 % 128;
        gestureStopped newStopped;
        if (i2 % 2 == 0) {
            newStopped = newStopped();
            int i3 = 78 / 0;
        } else {
            newStopped = newStopped();
        }
        int i4 = counter + 115;
        nextCounter = i4 % 128;
        int i5 = i4 % 2;
        return newStopped;
    }

    public gestureStopped newStopped() {
        int i = 2 % 2;
        int i2 = nextCounter + 75;
        counter = i2 % 128;
        int i3 = i2 % 2;
        gestureStopped stopped = createGestureStopped();
        int i4 = nextCounter + 95;
        counter = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return stopped;
        }
        throw null;
    }
}
