package app;

public final class DefaultValueSupplier implements ValueSupplier {
    /**
     * This is the only instance, because the private constructor stops any other from being made.
     */
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object supply() {
        // Reading the field makes sure DefaultsHolder is initialised first.
        DefaultsComponent defaults = DefaultsHolder.instance;
        return DefaultValues.current();
    }

    private DefaultValueSupplier() {
    }
}
