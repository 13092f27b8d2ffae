package app;

public final class DoubleSpreadSupplier implements ValueProducer {
    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    public static final DoubleSpreadSupplier INSTANCE = new DoubleSpreadSupplier();

    @Override
    public final Object invoke() {
        // Reading the field makes sure FeatureFlags is initialized first.
        FeatureFlag feature = FeatureFlags.hasFeature;
        return DoubleSpreadBuilder.create();
    }

    private DoubleSpreadSupplier() {}
}
