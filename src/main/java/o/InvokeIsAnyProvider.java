/*
 * Supplies ProvidedObject values: get calls createAny, which calls the static newAny to build a
 * new object each time. instance returns one shared InvokeIsAnyProvider kept in the nested Holder.
 * Every method also updates the static counters modulo 128.
 */
package o;

public final class InvokeIsAnyProvider implements InstanceFactory {
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 93;
        stateB = i2 % 128;
        int parity = i2 % 2;
        ProvidedObject createAny = createAny();
        int i3 = stateA + 23;
        stateB = i3 % 128;
        int parity2 = i3 % 2;
        return createAny;
    }

    public ProvidedObject createAny() {
        int i = 2 % 2;
        int i2 = stateA + 81;
        stateB = i2 % 128;
        ProvidedObject newAny;
        if (i2 % 2 != 0) {
            newAny = newAny();
            int i3 = 64 / 0;
        } else {
            newAny = newAny();
        }
        int i3 = stateA + 37;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 12 / 0;
        }
        return newAny;
    }

    public static InvokeIsAnyProvider instance() {
        int i = 2 % 2;
        int i2 = stateB + 107;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            Holder.getInstance();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return Holder.getInstance();
    }

    public static ProvidedObject newAny() {
        int i = 2 % 2;
        // A new object is built on each call; nothing is cached here.
        ProvidedObject any = new ProvidedObject();
        int i2 = stateB + 23;
        stateA = i2 % 128;
        int parity = i2 % 2;
        return any;
    }

    /**
     * The JVM runs this class's static initializer once, on first use and under its own lock, so
     * INSTANCE is created lazily and exactly once.
     */
    static final class Holder {
        private static int stateC;
        private static final InvokeIsAnyProvider INSTANCE;
        private static int stateD;

        static {
            stateD = 1;
            INSTANCE = new InvokeIsAnyProvider();
            int i = stateC + 113;
            stateD = i % 128;
            if (i % 2 == 0) {
                int i1 = 25 / 0;
            }
        }

        /**
         * Returns the same INSTANCE on every call.
         */
        static InvokeIsAnyProvider getInstance() {
            int i = 2 % 2;
            int i2 = stateC + 59;
            stateD = i2 % 128;
            int parity = i2 % 2;
            InvokeIsAnyProvider invokeIsAnyProvider = INSTANCE;
            int i3 = stateC + 23;
            stateD = i3 % 128;
            int parity2 = i3 % 2;
            return invokeIsAnyProvider;
        }
    }
    private static int stateA = 1;
    private static int stateB;
}
