package o;

/**
 * Stateless singleton; use INSTANCE, as the constructor is private.
 */
public final class DefaultValueProvider implements ValueSupplier {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    private DefaultValueProvider() {
    }

    @Override // o.ValueSupplier
    public final Object getValue() {
        // Reading the field makes sure DefaultsRegistry is initialized first.
        Defaults current = DefaultsRegistry.current;
        return DefaultValueFactory.create();
    }
}
