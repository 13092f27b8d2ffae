/*
 * Supplies a LongValueHolder through a supplier built over a LongValueHolderSource and passed
 * through SupplierFactory.memoize. The static getValue reads the holder's value through the single
 * INSTANCE, which is built when the class loads.
 */
package o;

public final class LastPacket implements dagger.internal.Factory {
    private static final LastPacket INSTANCE = new LastPacket();
    private final ValueSupplier supplier;

    public LastPacket() {
        ValueSupplier source = SupplierFactory.create(new LongValueHolderSource());
        supplier = SupplierFactory.memoize(source);
    }

    public static long getValue() {
        return INSTANCE.getHolder().value();
    }

    public final LongValueHolder getHolder() {
        return (LongValueHolder) this.supplier.get();
    }

    @Override
    public final Object get() {
        return getHolder();
    }
}
