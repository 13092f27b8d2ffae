/*
 * Singleton ValueSupplier whose supply() returns GeneralSettings.value(). The private constructor
 * leaves INSTANCE as the only instance.
 */
package o;

public final class GeneralSettingSupplier implements ValueSupplier {
    public static final GeneralSettingSupplier INSTANCE = new GeneralSettingSupplier();

    private GeneralSettingSupplier() {
    }

    @Override // o.ValueSupplier
    public final Object supply() {
        // touches the registry before reading the value
        SettingsState state = SettingsRegistry.current;
        return GeneralSettings.value();
    }
}
