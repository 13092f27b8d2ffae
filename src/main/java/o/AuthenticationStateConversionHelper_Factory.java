/*
 * Holds two static PrivacyLocationSubregion objects set once at class initialization: one made by
 * reflection from a named class through its no-argument constructor, and a directly constructed
 * fallback.
 */
package o;

final class AuthenticationStateConversionHelper_Factory {
    private static final PrivacyLocationSubregion FALLBACK_INSTANCE;
    private static final PrivacyLocationSubregion REFLECTED_INSTANCE;

    static {
        PrivacyLocationSubregion subregion = null;
        try {
            subregion = (PrivacyLocationSubregion) Class.forName("com.google.protobuf.NewInstanceSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any failure leaves the reflected instance null.
        }
        REFLECTED_INSTANCE = subregion;
        FALLBACK_INSTANCE = new PrivacyLocationSubregion();
    }

    static PrivacyLocationSubregion fallback() {
        return FALLBACK_INSTANCE;
    }

    /**
     * May return null when the reflective construction failed, unlike fallback.
     */
    static PrivacyLocationSubregion reflected() {
        return REFLECTED_INSTANCE;
    }
}
