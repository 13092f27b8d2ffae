/*
 * Supplies GlUtilGlException objects and a single shared factory instance. get calls
 * createException, which calls the static newException to construct a new GlUtilGlException.
 * getInstance returns the instance held by the nested Holder class, which is created once when
 * Holder is initialized. Holder keeps its own seed and counter, separate from the outer fields,
 * and every method shown rewrites one of these pairs modulo 128.
 */
package app;

public final class SocketAddressProvider implements ProvidingFactory {
    // Counters for the parity-checked branches below
    private static int counter;
    private static int seed = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 93;
        counter = i1 % 128;
        int i2 = i1 % 2;
        GlUtilGlException create = createException();
        int i3 = seed + 47;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }

    public GlUtilGlException createException() {
        int i = 2 % 2;
        int i1 = seed + 111;
        counter = i1 % 128;
        GlUtilGlException e;
        if (i1 % 2 != 0) {
            e = newException();
            int i2 = 47 / 0;
        } else {
            e = newException();
        }
        int i2 = seed + 77;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return e;
    }

    public static SocketAddressProvider getInstance() {
        int i = 2 % 2;
        int i1 = counter + 83;
        seed = i1 % 128;
        SocketAddressProvider address;
        if (i1 % 2 == 0) {
            // Both branches read the same Holder.INSTANCE, so every call returns one shared
            // object.
            address = Holder.getInstance();
            int i2 = 47 / 0;
        } else {
            address = Holder.getInstance();
        }
        int i2 = counter + 25;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return address;
    }

    public static GlUtilGlException newException() {
        int i = 2 % 2;
        // A new exception is made on each call; it is returned to the caller, not thrown.
        GlUtilGlException e = new GlUtilGlException();
        int i1 = seed + 23;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 41 / 0;
        }
        return e;
    }

    /**
     * Holder idiom: INSTANCE is created during Holder's class initialization, which the JVM runs
     * once, with locking, on first use, here triggered by getInstance.
     */
    static final class Holder {
        private static int counter;
        private static final SocketAddressProvider INSTANCE;
        private static int seed;

        static {
            // With counter still 0, the lines below change seed from 1 to 83 before the block
            // ends.
            seed = 1;
            INSTANCE = new SocketAddressProvider();
            int i = counter + 83;
            seed = i % 128;
            int i1 = i % 2;
        }

        static SocketAddressProvider getInstance() {
            int i = 2 % 2;
            int i1 = seed + 119;
            counter = i1 % 128;
            int i2 = i1 % 2;
            SocketAddressProvider address = INSTANCE;
            if (i2 != 0) {
                int i3 = 56 / 0;
            }
            return address;
        }
    }
}
