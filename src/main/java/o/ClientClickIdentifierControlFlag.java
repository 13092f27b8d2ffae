package o;

public final class ClientClickIdentifierControlFlag implements ClickIdentifierFeature {
    /**
     * Boolean flag that defaults to false and is read again on every call.
     */
    public static final FlagValue CLICK_IDENTIFIER_CONTROL = new FlagSource(ConfigUris.forPackage("com.google.android.gms.measurement"))
            .builder().booleanFlag("measurement.client.click_identifier_control.dev", false);

    @Override
    public final boolean isEnabled() {
        return (Boolean) CLICK_IDENTIFIER_CONTROL.get();
    }
}
