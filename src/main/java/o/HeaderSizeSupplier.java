/*
 * Dagger factory for HeaderSize values. get goes through getHeaderSize to newHeaderSize, which
 * constructs a new HeaderSize on each call, so instances are not shared between callers.
 * getInstance returns the one factory held by the nested Holder class. The static sequence fields
 * are rewritten modulo 128 as these methods run.
 */
package o;

public final class HeaderSizeSupplier implements dagger.internal.Factory {
    private static int sequenceA;
    private static int sequenceB = 1;

    public HeaderSize getHeaderSize() {
        int i = 2 % 2;
        int i1 = sequenceB + 55;
        sequenceA = i1 % 128;
        if (i1 % 2 != 0) {
            newHeaderSize();
            ((Object) null).hashCode();
            throw null;
        }
        return newHeaderSize();
    }

    public static HeaderSizeSupplier getInstance() {
        int i = 2 % 2;
        int i1 = sequenceB + 95;
        sequenceA = i1 % 128;
        if (i1 % 2 != 0) {
            Holder.getInstance();
            ((Object) null).hashCode();
            throw null;
        }
        // Holder creates the instance, so repeated calls return the same HeaderSizeSupplier
        // object.
        HeaderSizeSupplier supplier = Holder.getInstance();
        int i2 = sequenceA + 107;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 84 / 0;
        }
        return supplier;
    }

    /**
     * The HeaderSize is constructed before the counter update, and its value does not depend on
     * that update.
     */
    public static HeaderSize newHeaderSize() {
        int i = 2 % 2;
        HeaderSize headerSize = new HeaderSize();
        int i1 = sequenceA + 91;
        sequenceB = i1 % 128;
        int i2 = i1 % 2;
        return headerSize;
    }

    /**
     * INSTANCE is created in the static initializer when Holder is first initialised. The JVM runs
     * class initialisation once and under a lock, so concurrent first calls see the same instance.
     */
    static final class Holder {
        private static int holderSequence;
        private static final HeaderSizeSupplier INSTANCE;
        private static int sequenceA;

        static {
            sequenceA = 1;
            INSTANCE = new HeaderSizeSupplier();
            int i = holderSequence + 101;
            sequenceA = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static HeaderSizeSupplier getInstance() {
            int i = 2 % 2;
            int i1 = sequenceA + 21;
            int i2 = holderSequence = i1 % 128;
            int i3 = i1 % 2;
            HeaderSizeSupplier headerSizeSupplier = INSTANCE;
            int i4 = i2 + 117;
            sequenceA = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return headerSizeSupplier;
        }
    }

    @Override // o.ValueSupplier
    public Object get() {
        int i = 2 % 2;
        int i1 = sequenceB + 67;
        sequenceA = i1 % 128;
        int i2 = i1 % 2;
        HeaderSize headerSize = getHeaderSize();
        int i3 = sequenceA + 65;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return headerSize;
    }
}
