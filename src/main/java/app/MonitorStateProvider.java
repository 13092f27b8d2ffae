/*
 * Supplies StateHelper objects through a single shared MonitorStateProvider: create returns the
 * instance held by the nested Holder class, while get and createHelper build a fresh StateHelper
 * through newHelper on each call. The outer class and Holder each keep their own counter and
 * sequence, which the methods advance and keep below 128.
 */
package app;

import o.StateHelper;

public final class MonitorStateProvider implements BindingFactory {
    // Counters advanced on every call.
    private static int counter = 1;
    private static int sequence;

    /**
     * Holder's static fields are initialised only when the class is first used, such as on the
     * first Holder.getInstance call; the JVM runs that initialisation once and under its class
     * lock, so all callers get the same INSTANCE.
     */
    static final class Holder {
        private static int counter = 1;
        private static final MonitorStateProvider INSTANCE = new MonitorStateProvider();
        private static int sequence = 0;

        static {
            int i = counter + 33;
            sequence = i % 128;
            int i2 = i % 2;
        }

        static MonitorStateProvider getInstance() {
            int i = 2 % 2;
            int current = sequence;
            int i1 = current + 125;
            counter = i1 % 128;
            int i2 = i1 % 2;
            MonitorStateProvider monitorStateProvider = INSTANCE;
            int i3 = current + 41;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return monitorStateProvider;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 65;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            createHelper();
            throw null;
        }
        return createHelper();
    }

    public StateHelper createHelper() {
        int i = 2 % 2;
        int i1 = counter + 9;
        sequence = i1 % 128;
        StateHelper newHelper;
        if (i1 % 2 != 0) {
            newHelper = newHelper();
            int i2 = 41 / 0;
        } else {
            newHelper = newHelper();
        }
        int i3 = sequence + 71;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return newHelper;
    }

    public static MonitorStateProvider create() {
        int i = 2 % 2;
        int i1 = counter + 85;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        MonitorStateProvider monitorStateProvider = Holder.getInstance();
        int i3 = sequence + 17;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return monitorStateProvider;
    }

    public static StateHelper newHelper() {
        int i = 2 % 2;
        // No instance is reused here, unlike the provider itself.
        StateHelper helper = new StateHelper();
        int i1 = counter + 81;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return helper;
    }
}
