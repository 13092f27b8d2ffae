/*
 * Reports whether a measurement rollout flag is on. The flag is created once at class load with a
 * default of true, while isSupported always returns true.
 */
package o;

public final class RolloutFlagCheck implements FlagCheck {
    public static final FlagValue rolloutFlag = new BrazeBootReceiver(RedirectActivity.uriFor("com.google.android.gms.measurement"))
            .flags().createFlag("measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean isEnabled() {
        return (Boolean) rolloutFlag.value();
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
