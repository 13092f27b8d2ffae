/*
 * Exposes a boolean measurement flag that defaults to false. The static block builds it from a
 * factory scoped to the measurement package URI, and isEnabled returns the flag's current value.
 */
package o;

public final class ClickIdentifierControlFlag implements FeatureFlag {
    public static final FlagValue CLICK_IDENTIFIER_CONTROL;

    @Override
    public final boolean isEnabled() {
        return (Boolean) CLICK_IDENTIFIER_CONTROL.get();
    }

    static {
        FlagFactory factory = new FlagFactory(FlagUris.uriFor("com.google.android.gms.measurement"));
        CLICK_IDENTIFIER_CONTROL = factory.configure().createFlag("measurement.service.click_identifier_control", false);
    }
}
