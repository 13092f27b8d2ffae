/*
 * Singleton Dagger factory for SetterAnnotation. get calls createAnnotation, which calls the
 * static newAnnotation, so each call yields a new SetterAnnotation. getInstance returns the single
 * instance held by the nested InstanceHolder. The outer class and the holder each keep their own
 * static counter and index, and each method updates one of them modulo 128.
 */
package app;

public final class SetterProvider implements dagger.internal.Factory {
    // Call counters; their parity selects the branch taken below.
    private static int counter;
    private static int index = 1;

    @Override
    public Object get() {
        // Both branches call createAnnotation identically; with counter 0, next is 93 and index
        // becomes 93.
        int next = counter + 93;
        index = next % 128;
        SetterAnnotation createAnnotation;
        if (next % 2 != 0) {
            createAnnotation = createAnnotation();
        } else {
            createAnnotation = createAnnotation();
            try {
                int quotient = 91 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextCheck = index + 125;
        counter = nextCheck % 128;
        if (nextCheck % 2 == 0) {
            return createAnnotation;
        }
        try {
            int quotient = 8 / 0;
            return createAnnotation;
        } catch (Throwable e) {
            throw e;
        }
    }

    public SetterAnnotation createAnnotation() {
        // The counters feed each other: counter 0 gives index 77, then 77 + 83 = 160 wraps to
        // counter 32.
        int next = counter + 77;
        index = next % 128;
        int parity = next % 2;
        SetterAnnotation newAnnotation = newAnnotation();
        int nextCheck = index + 83;
        counter = nextCheck % 128;
        int parityCheck = nextCheck % 2;
        return newAnnotation;
    }

    public static SetterProvider getInstance() {
        int next = counter + 45;
        index = next % 128;
        int parity = next % 2;
        SetterProvider setterProvider = InstanceHolder.get();
        int nextCheck = counter + 69;
        index = nextCheck % 128;
        int parityCheck = nextCheck % 2;
        return setterProvider;
    }

    public static SetterAnnotation newAnnotation() {
        // Each call constructs a fresh SetterAnnotation.
        SetterAnnotation annotation = new SetterAnnotation();
        int next = index + 83;
        counter = next % 128;
        int parity = next % 2;
        return annotation;
    }

    /**
     * Holder idiom: the JVM initializes this class, and so INSTANCE, once, on first use through
     * get.
     */
    static final class InstanceHolder {
        private static int counter = 1;
        /**
         * Static initializers run in text order, so INSTANCE is created after counter is set to 1
         * and before index and the static block run.
         */
        private static final SetterProvider INSTANCE = new SetterProvider();
        private static int index = 0;

        static {
            int next = counter + 39;
            index = next % 128;
            if (next % 2 != 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        static SetterProvider get() {
            int next = index + 99;
            counter = next % 128;
            SetterProvider setterProvider;
            if (next % 2 == 0) {
                setterProvider = INSTANCE;
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                setterProvider = INSTANCE;
            }
            int nextCheck = index + 65;
            counter = nextCheck % 128;
            if (nextCheck % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return setterProvider;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return setterProvider;
        }
    }
}
