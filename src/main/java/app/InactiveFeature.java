/*
 * A ConditionalFeature that reports itself inactive in every case, whatever its FeatureConfig
 * holds.
 */
package app;

public final class InactiveFeature extends ConditionalFeature {
    InactiveFeature(FeatureConfig config) {
        super(config);
    }

    @Override // app.ConditionalFeature
    protected final boolean isActive() {
        return false;
    }
}
