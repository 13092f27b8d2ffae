package o;

public final class PurchaseDetailsProvider implements ValueSupplier {
    /**
     * Stateless singleton. Each supply() call reads the store again, and the map is never kept
     * here.
     */
    public static final PurchaseDetailsProvider INSTANCE = new PurchaseDetailsProvider();

    @Override
    public final Object supply() {
        // Reads the registry field; the value itself is not used.
        Feature feature = FeatureRegistry.current;
        return PurchaseDetailsStore.getPurchaseDetailsMap();
    }

    private PurchaseDetailsProvider() {
    }
}
