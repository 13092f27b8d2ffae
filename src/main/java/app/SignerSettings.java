/*
 * Message class with an optional int value, two SignerFactory sub-messages and a boolean enabled
 * flag. A presence bit in flags records which fields are set. A shared default instance is
 * registered when the class loads and serves as the source for newBuilder. dynamicMethod answers
 * numbered requests from the message runtime, and the static setters write a field and mark it
 * present.
 */
package app;

public final class SignerSettings extends LiteMessage {
    /**
     * Shared default, registered in the static block and returned for request 6.
     */
    static final SignerSettings INSTANCE = new SignerSettings();
    // Presence bits: 1 = value, 2 = signer, 4 = fallbackSigner, 8 = enabled.
    int flags;
    SignerFactory signer;
    SignerFactory fallbackSigner;
    boolean enabled;
    int value;

    private SignerSettings() {
    }

    public final boolean hasValue() {
        return (this.flags & 1) != 0;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Never returns null: an unset signer falls back to the SignerFactory default instance.
     */
    public final SignerFactory getSigner() {
        SignerFactory signer = this.signer;
        return signer != null ? signer : SignerFactory.getDefaultInstance();
    }

    public final boolean hasEnabled() {
        return (this.flags & 8) != 0;
    }

    /**
     * Returns false when the flag is unset; hasEnabled tells an unset flag from an explicit false.
     */
    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasFallbackSigner() {
        return (this.flags & 4) != 0;
    }

    public final SignerFactory getFallbackSigner() {
        SignerFactory fallbackSigner = this.fallbackSigner;
        return fallbackSigner != null ? fallbackSigner : SignerFactory.getDefaultInstance();
    }

    static {
        LiteMessage.registerDefaultInstance(SignerSettings.class, INSTANCE);
    }

    public static SignerSettingsBuilder newBuilder() {
        return (SignerSettingsBuilder) INSTANCE.createIfAvailable();
    }

    // Answers the message runtime's numbered requests.
    @Override
    protected final Object dynamicMethod(int procId, Object arg1, Object arg2) {
        Object obj;
        // Request 1 yields byte 1, 3 message info, 4 a new empty message, 5 a new builder and 6
        // the default; any other id yields null.
        switch(procId) {
            case 1:
                obj = (byte) 1;
                break;
            case 3:
                Object[] objects = new Object[]{"", "", "", "", ""};
                obj = newMessageInfo(INSTANCE, "", objects);
                break;
            case 4:
                obj = new SignerSettings();
                break;
            case 5:
                obj = new SignerSettingsBuilder(null);
                break;
            case 6:
                obj = INSTANCE;
                break;
            default:
                obj = null;
        }

        return obj;
    }

    static void setSigner(SignerSettings settings, SignerFactory signer) {
        // getClass makes a null signer throw NullPointerException before any field or bit changes.
        // setFallbackSigner stores whatever it is given.
        signer.getClass();
        settings.signer = signer;
        settings.flags |= 2;
    }

    static void setEnabled(SignerSettings settings, boolean enabled) {
        settings.flags |= 8;
        settings.enabled = enabled;
    }

    static void setFallbackSigner(SignerSettings settings, SignerFactory fallbackSigner) {
        settings.fallbackSigner = fallbackSigner;
        settings.flags |= 4;
    }

    static void setValue(SignerSettings settings, int value) {
        settings.flags |= 1;
        settings.value = value;
    }
}
