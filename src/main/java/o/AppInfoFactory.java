/*
 * Dagger-style factory whose get returns a new NativeProtocolEffectTestAppInfo on every call,
 * going through create and then the static newInfo. instance hands out one shared AppInfoFactory
 * kept in a nested holder class. The holder's static initializer builds that shared factory once,
 * when the holder is first touched, following the JVM's class-initialization rules. Alongside
 * their real work, all methods rewrite static int counters with sums reduced modulo 128, so these
 * fields stay in 0..127 and are shared by every caller.
 */
package o;

import dagger.internal.Factory;

public final class AppInfoFactory implements Factory {
    private static int counterA;
    private static int counterB = 1;

    /**
     * Returns the holder's single instance, so repeated calls yield the same object; the holder
     * class is initialized on first access.
     */
    public static AppInfoFactory instance() {
        int remainder = 2 % 2;
        int next = counterB + 79;
        counterA = next % 128;
        if (next % 2 != 0) {
            InstanceHolder.get();
            throw null;
        }
        return InstanceHolder.get();
    }

    /**
     * Untyped get required by the raw Factory interface; nothing is cached, so each call gives a
     * distinct info object.
     */
    @Override
    public Object get() {
        int remainder = 2 % 2;
        int next = counterA + 37;
        counterB = next % 128;
        int parity = next % 2;
        NativeProtocolEffectTestAppInfo info = create();
        int next2 = counterA + 71;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
        return info;
    }

    public NativeProtocolEffectTestAppInfo create() {
        int remainder = 2 % 2;
        int next = counterB + 85;
        counterA = next % 128;
        int parity = next % 2;
        NativeProtocolEffectTestAppInfo info = newInfo();
        int next2 = counterB + 11;
        counterA = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    /**
     * Static construction path usable without a factory instance; every call allocates a fresh
     * NativeProtocolEffectTestAppInfo.
     */
    public static NativeProtocolEffectTestAppInfo newInfo() {
        int remainder = 2 % 2;
        NativeProtocolEffectTestAppInfo info = new NativeProtocolEffectTestAppInfo();
        int next = counterA + 21;
        counterB = next % 128;
        int parity = next % 2;
        return info;
    }

    /**
     * INSTANCE is assigned in the static block, which the JVM runs once; this class's counterA and
     * counterB are separate from the outer class's fields of the same names.
     */
    static final class InstanceHolder {
        private static int counterA;
        private static final AppInfoFactory INSTANCE;
        private static int counterB;

        static {
            counterB = 1;
            INSTANCE = new AppInfoFactory();
            int next = counterA + 93;
            counterB = next % 128;
            int parity = next % 2;
        }

        static AppInfoFactory get() {
            int remainder = 2 % 2;
            int next = counterA + 67;
            int next2 = counterB = next % 128;
            int parity = next % 2;
            AppInfoFactory factory = INSTANCE;
            int next3 = next2 + 87;
            counterA = next3 % 128;
            if (next3 % 2 != 0) {
                throw null;
            }
            return factory;
        }
    }
}
