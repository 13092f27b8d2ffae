/*
 * Factory for StandaloneService that needs no dependencies. The factory itself is a lazily built
 * singleton: instance reaches Holder, whose class initialisation creates INSTANCE the first time
 * Holder is used, and the JVM runs that initialisation once across threads. get goes through
 * createResult to newResult, which constructs a new service on each call, so only the factory is
 * shared, not the service.
 */
package internal;

public final class StandaloneService_Factory implements ValueFactory {
    // Step counters; some parity values make the methods throw on purpose.
    private static int counterA;
    private static int counterB = 1;

    /**
     * Nested holder class so INSTANCE is not created until Holder is first touched, not when the
     * outer class loads.
     */
    static final class Holder {
        private static int counterA = 1;
        /**
         * Field initialisers run in declaration order, so this field's counterA is already 1 when
         * INSTANCE is built and this field's counterB is still 0.
         */
        private static final StandaloneService_Factory INSTANCE = new StandaloneService_Factory();
        private static int counterB;

        static {
            int i = counterA + 71;
            counterB = i % 128;
            if (i % 2 != 0) {
                int fail = 81 / 0;
            }
        }

        static StandaloneService_Factory getInstance() {
            int i = counterA + 119;
            counterB = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        counterA = (counterB + 103) % 128;
        // Returns a fresh StandaloneService each time, never a cached one.
        StandaloneService createResult = createResult();
        counterA = (counterB + 51) % 128;
        return createResult;
    }

    public StandaloneService createResult() {
        int i = counterB + 121;
        counterA = i % 128;
        StandaloneService newResult = newResult();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int a = counterA + 27;
        counterB = a % 128;
        if (a % 2 == 0) {
            int fail = 7 / 0;
        }
        return newResult;
    }

    /**
     * Static so the service can be built without fetching the factory singleton first.
     */
    public static StandaloneService newResult() {
        StandaloneService standaloneService = new StandaloneService();
        counterB = (counterA + 101) % 128;
        return standaloneService;
    }

    /**
     * Entry point for the shared factory; the first call here is what triggers Holder's
     * initialisation.
     */
    public static StandaloneService_Factory instance() {
        int i = counterB + 121;
        counterA = i % 128;
        StandaloneService_Factory holder = Holder.getInstance();
        if (i % 2 != 0) {
            int fail = 21 / 0;
        }
        int a = counterB + 79;
        counterA = a % 128;
        if (a % 2 != 0) {
            ((Object) null).hashCode();
        }
        return holder;
    }
}
