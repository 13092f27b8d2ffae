/*
 * Boolean flag read from a measurement configuration, defaulting to true. isEnabled unboxes the
 * stored value.
 */
package o;

public final class MeasurementFlag implements BooleanFlag {
    public static final Flag FLAG = new FlagConfig(UriHelper.getMeasurementUri("com.google.android.gms.measurement")).builder().defineBoolean("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

    @Override
    public final boolean isEnabled() {
        return (Boolean) FLAG.value();
    }
}
