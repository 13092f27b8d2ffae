/*
 * Holds a SettingsConfig, which defaults to a new DefaultSettingsConfig when built without
 * arguments.
 */
package o;

@kotlin.Deprecated(message = "Use FocusProperties instead")
public final class FocusSettings {
    private final SettingsConfig config;

    public FocusSettings() {
        this(new DefaultSettingsConfig());
    }

    public FocusSettings(SettingsConfig config) {
        this.config = config;
    }
}
