/*
 * Supplies new customSerializers objects as a Dagger factory: get calls createSerializers, which
 * calls newSerializers, and that constructs a fresh object on each call, so no serializer set is
 * cached or shared between injections. The factory itself is a single instance kept in the nested
 * Holder class and returned by instance(). Callers that need no factory object can call the static
 * newSerializers directly.
 */
package o;

import dagger.internal.Factory;

public final class findReferenceSerializer implements Factory {
    private static int counter = 1;
    private static int index;

    /**
     * Returns the one factory held by Holder; the JVM initializes Holder, and so builds INSTANCE,
     * the first time getInstance runs.
     */
    public static findReferenceSerializer instance() {
        counter = (index + 89) % 128;
        int i = counter % 2;
        try {
            findReferenceSerializer referenceSerializer = Holder.getInstance();
            index = (counter + 11) % 128;
            int i2 = index % 2;
            return referenceSerializer;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Constructs a new customSerializers on every call; being static, it needs no factory
     * instance.
     */
    public static customSerializers newSerializers() {
        customSerializers result = new customSerializers();
        counter = (index + 89) % 128;
        if (counter % 2 != 0) {
            return result;
        }
        return result;
    }

    /**
     * Instance form of newSerializers used by get, so each call again yields a new object.
     */
    public customSerializers createSerializers() {
        counter = (index + 13) % 128;
        int i2 = counter % 2;
        customSerializers newSerializers = newSerializers();
        counter = (index + 45) % 128;
        boolean z = counter % 2 == 0;
        return newSerializers;
    }

    /**
     * Dagger's Factory entry point; both branches obtain the value from createSerializers, so each
     * injection receives its own customSerializers.
     */
    @Override // dagger.internal.Factory
    public Object get() {
        counter = (index + 63) % 128;
        boolean z = counter % 2 == 0;
        customSerializers createSerializers;
        if (z) {
            createSerializers = createSerializers();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            createSerializers = createSerializers();
        }
        counter = (index + 5) % 128;
        if (counter % 2 != 0) {
            return createSerializers;
        }
        try {
            int length = ((Object[]) null).length;
            return createSerializers;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Holds the single findReferenceSerializer; INSTANCE is created once, during this class's
     * initialization.
     */
    static final class Holder {
        private static int holderCounter;
        private static int holderIndex = 1;
        private static final findReferenceSerializer INSTANCE = new findReferenceSerializer();

        static {
            holderIndex = (holderCounter + 73) % 128;
            if (holderIndex % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Hands out the same INSTANCE on every call.
         */
        static findReferenceSerializer getInstance() {
            holderCounter = (holderIndex + 87) % 128;
            boolean z = holderCounter % 2 != 0;
            findReferenceSerializer instance = INSTANCE;
            if (z) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            holderCounter = (holderIndex + 87) % 128;
            if (holderCounter % 2 == 0) {
                return instance;
            }
            return instance;
        }
    }
}
