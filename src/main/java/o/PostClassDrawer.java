/*
 * Dagger factory with no dependencies whose get() returns a new LoggingProto made through
 * loggingProto() and createProto(). One factory instance lives in the nested Holder class and is
 * built in Holder's static initializer. The JVM runs that initializer once, the first time Holder
 * is used, which is normally through instance(). The outer class and Holder each keep their own
 * pair of static counters, updated modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class PostClassDrawer implements Factory {
    /**
     * Holder declares fields with the same names, which hide these inside Holder, so the two pairs
     * change independently.
     */
    private static int lastCounter;
    private static int counter = 1;

    static final class Holder {
        private static int lastCounter;
        private static final PostClassDrawer INSTANCE;
        private static int counter;

        static {
            counter = 1;
            INSTANCE = new PostClassDrawer();
            int i = lastCounter + 7;
            counter = i % 128;
            if (i % 2 == 0) {
                int i2 = 90 / 0;
            }
        }

        Holder() {
        }

        static PostClassDrawer instance() {
            int i = 2 % 2;
            int i2 = counter + 77;
            lastCounter = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return INSTANCE;
        }
    }

    /**
     * Returns the single instance held by Holder, so the first call here sets Holder up.
     */
    public static PostClassDrawer instance() {
        int i = 2 % 2;
        int i2 = counter + 11;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Holder.instance();
            throw null;
        }
        PostClassDrawer instance = Holder.instance();
        int i3 = counter + 119;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return instance;
    }

    /**
     * Builds a new LoggingProto on every call; unlike the factory, nothing is cached.
     */
    public static LoggingProto createProto() {
        int i = 2 % 2;
        LoggingProto loggingProto = new LoggingProto();
        int i2 = counter + 121;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return loggingProto;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 7;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            loggingProto();
            throw null;
        }
        LoggingProto loggingProto2 = loggingProto();
        int i3 = lastCounter + 55;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 21 / 0;
        }
        return loggingProto2;
    }

    /**
     * Instance wrapper around the static createProto, used by get().
     */
    public LoggingProto loggingProto() {
        int i = 2 % 2;
        int i2 = lastCounter + 117;
        counter = i2 % 128;
        int i3 = i2 % 2;
        LoggingProto createProto = createProto();
        int i4 = lastCounter + 35;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createProto;
    }
}
