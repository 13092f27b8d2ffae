/*
 * Singleton ValueSupplier whose supply returns KDeclarationContainer.obtain(), computed again on
 * every call.
 */
package o;

public final class FeatureSupplier implements ValueSupplier {
    public static final FeatureSupplier INSTANCE = new FeatureSupplier();

    @Override
    public final Object supply() {
        FeatureFlag hasFeature = FeatureFlags.hasFeature;
        return KDeclarationContainer.obtain();
    }

    private FeatureSupplier() {
    }
}
