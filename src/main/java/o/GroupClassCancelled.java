/*
 * Dagger factory with no dependencies. get returns a fresh accessgetActivityContext, which the
 * static newContext builds and createContext passes on. getInstance hands out one shared factory
 * held by the nested Holder class. The outer static counter and state fields are shared by all
 * these methods, and each step sets one from the other plus an odd number, mod 128; Holder keeps
 * its own separate pair.
 */
package o;

import dagger.internal.Factory;

public final class GroupClassCancelled implements Factory {
    private static int counter = 1;
    private static int state;

    @Override
    public Object get() {
        int unused = 2 % 2;
        // Trace from the start values counter 1, state 0: i is 66, so state becomes 66 and the odd
        // branch is skipped. createContext then sets counter to 11, newContext sets state to 82,
        // createContext sets state to 122, and back here counter becomes 53.
        int i = counter + 65;
        state = i % 128;
        if (i % 2 != 0) {
            createContext();
            ((Object) null).hashCode();
            throw null;
        }
        accessgetActivityContext createContext = createContext();
        int i2 = state + 59;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createContext;
    }

    public accessgetActivityContext createContext() {
        int unused = 2 % 2;
        int i = state + 73;
        counter = i % 128;
        int i2 = i % 2;
        accessgetActivityContext newContext = newContext();
        int i3 = counter + 111;
        state = i3 % 128;
        int i4 = i3 % 2;
        return newContext;
    }

    public static GroupClassCancelled getInstance() {
        int unused = 2 % 2;
        int i = state + 25;
        counter = i % 128;
        if (i % 2 == 0) {
            Holder.getInstance();
            ((Object) null).hashCode();
            throw null;
        }
        GroupClassCancelled groupClassCancelled = Holder.getInstance();
        int i2 = counter + 101;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 10 / 0;
        }
        return groupClassCancelled;
    }

    public static accessgetActivityContext newContext() {
        int unused = 2 % 2;
        accessgetActivityContext accessgetactivitycontext = new accessgetActivityContext();
        int i = counter + 71;
        state = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return accessgetactivitycontext;
    }

    // Holds the shared instance, created when this class is first loaded.
    static final class Holder {
        private static int counter = 1;
        /**
         * INSTANCE is created before the static block runs, because static field initializers and
         * static blocks run in the order they are written.
         */
        private static final GroupClassCancelled INSTANCE = new GroupClassCancelled();
        private static int state;

        static {
            int i = counter + 33;
            state = i % 128;
            int i2 = i % 2;
        }

        static GroupClassCancelled getInstance() {
            int unused = 2 % 2;
            int i = state;
            int i2 = i + 11;
            counter = i2 % 128;
            int i3 = i2 % 2;
            GroupClassCancelled groupClassCancelled = INSTANCE;
            int i4 = i + 71;
            counter = i4 % 128;
            int i5 = i4 % 2;
            return groupClassCancelled;
        }
    }
}
