/*
 * A singleton ValueSupplier whose supply call returns whatever ValueFactory.create produces on
 * each call.
 */
package o;

public final class DefaultValueSupplier implements ValueSupplier {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object supply() {
        return ValueFactory.create();
    }

    private DefaultValueSupplier() {
    }
}
