/*
 * Supplies a new TimestampException on each get, by way of create and the static createException.
 * The factory itself is a single shared instance obtained with getInstance. That instance lives in
 * the nested Holder class, whose static initialiser runs on the first use of Holder. The factory
 * is therefore built lazily, and because JVM class initialisation runs only once, every caller
 * gets the same object.
 */
package o;

public final class TimestampExceptionProvider implements dagger.internal.Factory {
    /**
     * Static counters kept in 0 to 127 by the modulo 128 updates; Holder keeps its own separate
     * pair.
     */
    private static int flowStep = 1;
    private static int flowState;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowStep + 47;
        flowState = i2 % 128;
        i2 %= 2;
        TimestampException create = create();
        int i3 = flowStep + 61;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }

    public final TimestampException create() {
        int i = 2 % 2;
        int i2 = flowStep + 85;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // Nothing is cached, so each call constructs a fresh exception.
        TimestampException createException = createException();
        if (i3 != 0) {
            int i4 = 28 / 0;
        }
        return createException;
    }

    public static TimestampExceptionProvider getInstance() {
        int i = 2 % 2;
        int i2 = flowStep + 75;
        flowState = i2 % 128;
        i2 %= 2;
        // The first call here triggers Holder's class initialisation, which is what constructs
        // INSTANCE.
        TimestampExceptionProvider provider = Holder.getProvider();
        int i3 = flowState + 83;
        flowStep = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provider;
    }

    public static TimestampException createException() {
        int i = 2 % 2;
        TimestampException timestampException = new TimestampException();
        int i2 = flowState + 77;
        flowStep = i2 % 128;
        i2 %= 2;
        return timestampException;
    }

    static final class Holder {
        private static int holderStep = 1;
        /**
         * Created once during Holder's initialisation, after holderStep is set and before the
         * static block runs, because static initialisers run in textual order.
         */
        private static final TimestampExceptionProvider INSTANCE = new TimestampExceptionProvider();
        private static int holderState;

        static {
            int i = holderStep + 29;
            holderState = i % 128;
            int i2 = i % 2;
        }

        static TimestampExceptionProvider getProvider() {
            int i = 2 % 2;
            int i2 = holderStep + 3;
            holderState = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }
}
