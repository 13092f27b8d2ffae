/*
 * Holds options: a name, an enabled flag and nested SettingsMessage and ConfigMessage references,
 * with presence bits 1, 2, 4 and 8 read by the has-methods and asBinder(). Getters for the nested
 * messages substitute shared defaults when unset. values(int, Object, Object) answers
 * LiteMessage's operation codes and builds an ExtraBuilder for code 5.
 */
package o;

public final class OptionsMessage extends LiteMessage {
    static final OptionsMessage defaultInstance = new OptionsMessage();
    int bitField;
    private boolean enabled;
    private SettingsMessage settings;
    private ConfigMessage config;
    String name = "";

    static {
        LiteMessage.valueOf(OptionsMessage.class, defaultInstance);
    }

    private OptionsMessage() {
    }

    /**
     * A null settings field yields SettingsMessage.cancelAll(), the shared default.
     */
    public final SettingsMessage settings() {
        SettingsMessage settingsMessage = this.settings;
        return settingsMessage == null ? SettingsMessage.cancelAll() : settingsMessage;
    }

    /**
     * A null config field yields ConfigMessage.valueOf() instead.
     */
    public final ConfigMessage cancelAll() {
        ConfigMessage configMessage = this.config;
        return configMessage == null ? ConfigMessage.valueOf() : configMessage;
    }

    @Override
    protected final Object values(int i, Object argument, Object extra) {
        // i = 1 gives byte 1, 3 the schema, 4 a new message, 5 an ExtraBuilder, 6 the default;
        // others give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                String str = "";
                return values(defaultInstance, str, new Object[]{str, str, str, str, str});
            case 3:
                return new OptionsMessage();
            case 4:
                return new ExtraBuilder(null);
            case 5:
                return defaultInstance;
        }
    }

    /**
     * Shared default, returned by ItemMessage.valueOf() when its options field is unset.
     */
    public static OptionsMessage cancel() {
        return defaultInstance;
    }

    /**
     * Same write as ExtraBuilder.setName: bit 8 plus name, read back by hasName().
     */
    static void access$6000(OptionsMessage message, String name) {
        message.bitField |= 8;
        message.name = name;
    }

    public final boolean hasName() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasConfig() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasSettings() {
        return (this.bitField & 1) != 0;
    }

    public final boolean asBinder() {
        return (this.bitField & 4) != 0;
    }

    public final boolean asInterface() {
        return this.enabled;
    }

    public final String valueOf() {
        return this.name;
    }
}
