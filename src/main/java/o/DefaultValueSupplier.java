/*
 * Singleton supplier whose getValue returns the result of calling Defaults.create on every
 * request.
 */
package o;

public final class DefaultValueSupplier implements ValueSupplier {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public Object getValue() {
        return Defaults.create();
    }

    private DefaultValueSupplier() {
    }
}
