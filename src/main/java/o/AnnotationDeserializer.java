/*
 * Feature backed by the measurement flag for client session ids, which defaults to true. isEnabled
 * reads the flag's value on each call, while isAvailable always returns true.
 */
package o;

public final class AnnotationDeserializer implements Feature {
    public static final FlagValue SESSION_ID_ENABLED = new FlagFactory(MeasurementUris.getMeasurementUri("com.google.android.gms.measurement")).getBuilder().booleanFlags().createFlag("measurement.sessionid.enable_client_session_id", true);

    @Override
    public final boolean isEnabled() {
        return (Boolean) SESSION_ID_ENABLED.getValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
