/*
 * Singleton ValueSupplier whose compute returns the result of InclineCheck.hasIncline().
 */
package common;

public final class FeatureSingleton implements ValueSupplier {
    public static final FeatureSingleton INSTANCE = new FeatureSingleton();

    @Override // common.ValueSupplier
    public final Object compute() {
        FeatureState featureState = FeatureRegistry.hasFeature;
        return InclineCheck.hasIncline();
    }

    private FeatureSingleton() {
    }
}
