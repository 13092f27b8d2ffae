/*
 * Singleton ValueSupplier whose getValue returns FieldSet1.registerValidatorListener() cast to
 * int, which the Object return type then boxes as an Integer.
 */
package o;

public final class ExtensionRegistry1 implements ValueSupplier {
    public static final ExtensionRegistry1 INSTANCE = new ExtensionRegistry1();

    private ExtensionRegistry1() {
    }

    @Override
    public final Object getValue() {
        FeatureFlags featureFlags = FeatureFlagsHolder.featureFlags;
        return (int) FieldSet1.registerValidatorListener();
    }
}
