/*
 * Dagger factory with no inputs that yields a new oneOf on every get, and also offers a shared
 * instance of the factory itself. That shared instance lives in the nested Holder, whose static
 * block runs on first use of Holder. get goes through createOneOf to the static newOneOf, which
 * calls the oneOf constructor. Each method steps the static counters, but the counters are never
 * part of any returned object.
 */
package o;

import dagger.internal.Factory;

public final class notNullOrEmpty implements Factory {
    // Counters that only steer the branches in the methods below.
    private static int opaqueSeed = 1;
    private static int opaqueCounter = 0;

    /**
     * Holder idiom: the JVM runs the static block exactly once, the first time Holder is used, so
     * INSTANCE is created lazily and is visible to all threads without explicit locking.
     */
    static final class Holder {
        private static int opaqueCounter;
        private static final notNullOrEmpty INSTANCE;
        private static int opaqueSeed;

        static {
            opaqueSeed = 1;
            INSTANCE = new notNullOrEmpty();
            int i = opaqueCounter + 43;
            opaqueSeed = i % 128;
            int i2 = i % 2;
        }

        static notNullOrEmpty getInstance() {
            boolean z;
            try {
                int i = opaqueSeed + 103;
                opaqueCounter = i % 128;
                if (i % 2 != 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    return INSTANCE;
                }
                notNullOrEmpty instance = INSTANCE;
                int[] iArr = null;
                int length = iArr.length;
                return instance;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    @Override
    public Object get() {
        try {
            int i = opaqueCounter + 67;
            opaqueSeed = i % 128;
            int i1 = i % 2;
            oneOf createOneOf = createOneOf();
            int i2 = opaqueSeed + 95;
            opaqueCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return createOneOf;
            }
            int[] iArr = null;
            int length = iArr.length;
            return createOneOf;
        } catch (Throwable th) {
            throw th;
        }
    }

    public oneOf createOneOf() {
        oneOf of;
        boolean z;
        try {
            int i = opaqueCounter + 93;
            opaqueSeed = i % 128;
            if (i % 2 != 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                of = newOneOf();
            } else {
                of = newOneOf();
                Object obj = null;
                obj.hashCode();
            }
            int i2 = opaqueCounter + 79;
            opaqueSeed = i2 % 128;
            int i3 = i2 % 2;
            return of;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the same Holder.INSTANCE each time it succeeds; the first call triggers Holder's
     * class initialization.
     */
    public static notNullOrEmpty getInstance() {
        notNullOrEmpty instance;
        boolean z;
        int i = opaqueSeed + 43;
        opaqueCounter = i % 128;
        if (i % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            instance = Holder.getInstance();
            Object obj = null;
            obj.hashCode();
        } else {
            instance = Holder.getInstance();
        }
        return instance;
    }

    /**
     * No caching: each call constructs and returns a distinct oneOf.
     */
    public static oneOf newOneOf() {
        oneOf oneof = new oneOf();
        int i = opaqueSeed + 37;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        return oneof;
    }
}
