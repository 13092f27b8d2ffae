/*
 * Dagger factory that makes a new ReturnTypeIdValue on each request and needs no dependencies. One
 * factory instance lives in the nested Holder class, and create() hands out that instance through
 * Holder.getInstance(). get() goes through provideInstance() to the static createInstance(), which
 * calls the no-argument ReturnTypeIdValue constructor. The counters in this class and in Holder
 * are updated on every call.
 */
package app;

public final class ReturnTypeIdProvider implements dagger.internal.Factory {
    // Counters feeding the opaque branch checks; they have no other use.
    private static int createCount = 1;
    private static int otherCount = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = otherCount + 109;
        createCount = i2 % 128;
        int i3 = i2 % 2;
        ReturnTypeIdValue provideInstance = provideInstance();
        int i4 = createCount + 13;
        otherCount = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideInstance;
    }

    /**
     * Holds the single factory instance; the JVM runs its static initializer once, on first
     * access, so INSTANCE is built exactly once.
     */
    static final class Holder {
        private static int other = 0;
        private static final ReturnTypeIdProvider INSTANCE;
        private static int count;

        static {
            count = 1;
            INSTANCE = new ReturnTypeIdProvider();
            // other starts at 0, so i is 103, count becomes 103 and 103 is odd.
            int i = other + 103;
            count = i % 128;
            if (i % 2 == 0) {
                int i2 = 92 / 0;
            }
        }

        static ReturnTypeIdProvider getInstance() {
            int i = 2 % 2;
            int i2 = count + 125;
            other = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Every caller of create() gets this same factory object.
            return INSTANCE;
        }
    }

    public static ReturnTypeIdProvider create() {
        int i = 2 % 2;
        int i2 = createCount + 15;
        otherCount = i2 % 128;
        if (i2 % 2 != 0) {
            Holder.getInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return Holder.getInstance();
    }

    public ReturnTypeIdValue provideInstance() {
        int i = 2 % 2;
        int i2 = otherCount + 35;
        createCount = i2 % 128;
        int i3 = i2 % 2;
        // Each call builds a new value; only the factory is shared, not the values it returns.
        ReturnTypeIdValue createInstance = createInstance();
        int i4 = createCount + 1;
        otherCount = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 44 / 0;
        }
        return createInstance;
    }

    /**
     * Static so the value can be made without going through the factory instance.
     */
    public static ReturnTypeIdValue createInstance() {
        int i = 2 % 2;
        ReturnTypeIdValue value = new ReturnTypeIdValue();
        int i2 = createCount + 87;
        otherCount = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }
}
