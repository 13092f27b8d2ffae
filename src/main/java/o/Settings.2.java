package o;

@kotlin.Deprecated(message = "Use FocusProperties instead")
public final class Settings {
    private final SettingsConfig config;

    /**
     * The no-argument form uses a new DefaultSettingsConfig.
     */
    public Settings() {
        this(new DefaultSettingsConfig());
    }

    public Settings(SettingsConfig config) {
        this.config = config;
    }
}
