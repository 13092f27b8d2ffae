/*
 * Singleton ValueSupplier: the private constructor leaves INSTANCE as the only instance, and
 * getValue returns FieldSet1.localizeLabels().
 */
package o;

public final class ExtensionReceiver implements ValueSupplier {
    public static final ExtensionReceiver INSTANCE = new ExtensionReceiver();

    private ExtensionReceiver() {
    }

    @Override
    public final Object getValue() {
        FeatureFlags featureFlags = FeatureFlagsHolder.featureFlags;
        return FieldSet1.localizeLabels();
    }
}
