/*
 * Singleton supplier whose get reads DefaultsHolder.current, then returns the result of
 * DefaultValues.create on each call.
 */
package o;

public final class DefaultSupplier implements ObjectSupplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    private DefaultSupplier() {
    }

    @Override
    public final Object get() {
        // Touches DefaultsHolder before the value is created.
        Defaults defaults = DefaultsHolder.current;
        return DefaultValues.create();
    }
}
