/*
 * Singleton value source whose value() returns the visibility default narrowed to an int and
 * boxed.
 */
package app;

public final class DefaultVisibility implements ValueSource {
    public static final DefaultVisibility INSTANCE = new DefaultVisibility();

    private DefaultVisibility() {
    }

    @Override
    public final Object value() {
        FeatureSet features = FeatureRegistry.features;
        return (int) VisibilityDefaults.defaultValue();
    }
}
