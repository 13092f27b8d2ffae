/*
 * Dagger factory for hasNextOnNoWaiterSuspend that needs no dependencies. get calls
 * provideSuspend, which calls the static newSuspend, and newSuspend runs the no-argument
 * constructor, so each successful call yields a new object. The factory itself is shared through
 * Holder, whose static initializer creates the one afterChildren the first time Holder is used,
 * for example on the first instance() call.
 */
package o;

import dagger.internal.Factory;

public final class afterChildren implements Factory {
    private static int pending = 0;
    private static int sequence = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 89;
        pending = i2 % 128;
        int i3 = i2 % 2;
        hasNextOnNoWaiterSuspend provideSuspend = provideSuspend();
        int i4 = pending + 123;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            return provideSuspend;
        }
        throw null;
    }

    /**
     * Instance path to the static newSuspend; the factory holds no fields, so its result does not
     * depend on which factory object is used.
     */
    public hasNextOnNoWaiterSuspend provideSuspend() {
        int i = 2 % 2;
        int i2 = sequence + 13;
        pending = i2 % 128;
        int i3 = i2 % 2;
        hasNextOnNoWaiterSuspend newSuspend = newSuspend();
        int i4 = sequence + 13;
        pending = i4 % 128;
        int i5 = i4 % 2;
        return newSuspend;
    }

    /**
     * Returns the shared factory from Holder rather than a new one; Holder, and so the factory, is
     * set up by the first call that reaches Holder.
     */
    public static afterChildren instance() {
        int i = 2 % 2;
        int i2 = pending + 5;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            return Holder.getInstance();
        }
        Holder.getInstance();
        throw null;
    }

    /**
     * Builds a fresh object on every call, with nothing cached, so two calls never return the same
     * instance.
     */
    public static hasNextOnNoWaiterSuspend newSuspend() {
        int i = 2 % 2;
        hasNextOnNoWaiterSuspend hasnextonnowaitersuspend = new hasNextOnNoWaiterSuspend();
        int i2 = sequence + 29;
        pending = i2 % 128;
        if (i2 % 2 == 0) {
            return hasnextonnowaitersuspend;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    // Holds the shared instance, created when the class is first loaded.
    static final class Holder {
        private static int pending;
        /**
         * Assigned once during Holder's class initialization, which the JVM runs only once, so
         * every getInstance call returns this same object.
         */
        private static final afterChildren INSTANCE;
        private static int sequence;

        static {
            sequence = 1;
            INSTANCE = new afterChildren();
            int i = pending + 71;
            sequence = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        /**
         * Reading INSTANCE here is what triggers Holder's static initializer on first use.
         */
        static afterChildren getInstance() {
            int i = 2 % 2;
            int i2 = pending + 19;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            afterChildren afterchildren = INSTANCE;
            int i4 = sequence + 125;
            pending = i4 % 128;
            if (i4 % 2 == 0) {
                return afterchildren;
            }
            int i5 = 5 / 0;
            return afterchildren;
        }
    }
}
