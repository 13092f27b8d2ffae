/*
 * A Dagger factory for getMeasurementConsumers. get() goes through accessgetALLcp() to the static
 * setIconSize(), which constructs a new getMeasurementConsumers on every call, so nothing is
 * cached. The factory itself is a single instance held by the nested Holder and returned by
 * findIgnoreUnknownProperties(). Each method also rewrites the static counter and seed fields
 * shared by all calls.
 */
package o;

import dagger.internal.Factory;

public final class intToHexString implements Factory {
    private static int counter = 0;
    private static int seed = 1;

    @Override // dagger.internal.Factory
    public final Object get() {
        int i = 2 % 2;
        int i2 = seed + 83;
        counter = i2 % 128;
        int i3 = i2 % 2;
        getMeasurementConsumers consumers = accessgetALLcp();
        int i4 = seed + 35;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return consumers;
    }

    public getMeasurementConsumers accessgetALLcp() {
        int i = 2 % 2;
        int i2 = counter + 65;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            setIconSize();
            throw null;
        }
        return setIconSize();
    }

    public static intToHexString findIgnoreUnknownProperties() {
        int i = 2 % 2;
        int i2 = counter + 19;
        seed = i2 % 128;
        int i3 = i2 % 2;
        intToHexString instance = Holder.getInstance();
        int i4 = seed + 63;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return instance;
    }

    public static getMeasurementConsumers setIconSize() {
        int i = 2 % 2;
        getMeasurementConsumers consumers = new getMeasurementConsumers();
        int i2 = seed + 121;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 85 / 0;
            return consumers;
        }
        return consumers;
    }

    /**
     * Holds the one intToHexString in a static field; the JVM initializes Holder, and so builds
     * INSTANCE, only when getInstance() is first called.
     */
    static final class Holder {
        /**
         * Holder keeps its own counter and seed, separate from the outer class's fields of the
         * same names.
         */
        private static int counter = 1;
        private static final intToHexString INSTANCE = new intToHexString();
        private static int seed;

        static {
            int i = counter + 67;
            seed = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        static intToHexString getInstance() {
            int i = 2 % 2;
            int i2 = counter + 121;
            int i3 = i2 % 128;
            seed = i3;
            if (i2 % 2 != 0) {
                throw null;
            }
            intToHexString instance = INSTANCE;
            int i5 = i3 + 69;
            counter = i5 % 128;
            int i6 = i5 % 2;
            return instance;
        }
    }
}
