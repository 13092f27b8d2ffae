/*
 * Serves the int from UserActivityFeedFragmentModule.Companion.getUserLineChangedLocationMaxDist()
 * as a boxed Integer. get() calls fetchInteger(), which calls fetchValue(), and fetchValue() reads
 * the companion. The factory itself is one instance held by the nested Holder class and reached
 * through getInstance(). Each step adds a constant to one static counter and writes the sum mod
 * 128 into the other.
 */
package app;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedFragmentModule;

public final class UserLineChangedLocationMaxDistFactory implements BindingFactory {
    // Counters that drive the opaque branch conditions below.
    private static int stateA;
    private static int stateB = 1;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = stateB + 111;
        stateA = next % 128;
        int parity = next % 2;
        Integer integer = fetchInteger();
        int next2 = stateA + 25;
        stateB = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return integer;
    }

    /**
     * Fetches the int before boxing it. With stateA at its initial 0 the sum is 71, which is odd,
     * so Integer.valueOf of the value is returned.
     */
    public Integer fetchInteger() {
        int guard = 2 % 2;
        int next = stateA + 71;
        stateB = next % 128;
        int value = fetchValue();
        if (next % 2 == 0) {
            Integer.valueOf(value);
            ((Object) null).hashCode();
            throw null;
        }
        return Integer.valueOf(value);
    }

    public static UserLineChangedLocationMaxDistFactory getInstance() {
        int guard = 2 % 2;
        int next = stateB + 31;
        stateA = next % 128;
        int parity = next % 2;
        UserLineChangedLocationMaxDistFactory enabled = Holder.getInstance();
        int next2 = stateA + 75;
        stateB = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return enabled;
    }

    /**
     * Reads the companion again on each call; nothing is cached here.
     */
    public static int fetchValue() {
        int guard = 2 % 2;
        int next = stateB + 59;
        stateA = next % 128;
        UserActivityFeedFragmentModule.Companion companion = UserActivityFeedFragmentModule.Companion;
        if (next % 2 != 0) {
            companion.getUserLineChangedLocationMaxDist();
            throw null;
        }
        return companion.getUserLineChangedLocationMaxDist();
    }

    /**
     * Holds the single instance. The JVM initializes Holder, and so creates INSTANCE, the first
     * time getInstance() uses it.
     */
    static final class Holder {
        private static int holderStateA;
        private static final UserLineChangedLocationMaxDistFactory INSTANCE = new UserLineChangedLocationMaxDistFactory();
        private static int holderStateB = 1;

        static {
            int next = holderStateA + 1;
            holderStateB = next % 128;
            if (next % 2 == 0) {
                int quotient = 36 / 0;
            }
        }

        /**
         * With holderStateB at 1 after initialization, next is 74, which is even, so INSTANCE is
         * returned.
         */
        static UserLineChangedLocationMaxDistFactory getInstance() {
            int guard = 2 % 2;
            int next = holderStateB + 73;
            holderStateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return INSTANCE;
        }
    }
}
