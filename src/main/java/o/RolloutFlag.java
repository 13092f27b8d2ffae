/*
 * Exposes one boolean setting. getValue reads FEATURE_ROLLOUT, defined under the key shown with a
 * default of true, and isEnabled reports true unconditionally.
 */
package o;

public final class RolloutFlag implements FlagHolder {
    public static final BooleanFlag FEATURE_ROLLOUT = new FlagFactory(MeasurementUris.getMeasurementUri("com.google.android.gms.measurement")).getBuilder().defineBoolean("measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean getValue() {
        return ((Boolean) FEATURE_ROLLOUT.get()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
