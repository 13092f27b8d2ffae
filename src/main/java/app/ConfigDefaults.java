/*
 * Exposes the shared default ConfigValue, ConfigValues.DEFAULT, through a static getter.
 */
package app;

public final class ConfigDefaults {
    private static final ConfigSpec DEFAULT = new DefaultConfigSpec();

    public static ConfigValue getDefault() {
        return ConfigValues.DEFAULT;
    }
}
