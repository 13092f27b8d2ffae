/*
 * Exposes a boolean config flag created with the value true under the measurement URI;
 * logEventAndBundleV2 reads its current value.
 */
package o;

public final class MeasurementFlags implements LogEventAndBundleFlags {
    public static final ConfigFlag logEventAndBundleV2Flag = new ConfigFlagFactory(ConfigUris.getMeasurementUri("com.google.android.gms.measurement")).configure().createFlag("measurement.collection.log_event_and_bundle_v2", true);

    @Override
    public final boolean logEventAndBundleV2() {
        return ((Boolean) logEventAndBundleV2Flag.get()).booleanValue();
    }
}
