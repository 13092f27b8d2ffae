/*
 * Singleton ValueSupplier whose supply() returns ExtraSettings.objectValue() unchanged. The
 * private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class ObjectSettingSupplier implements ValueSupplier {
    public static final ObjectSettingSupplier INSTANCE = new ObjectSettingSupplier();

    private ObjectSettingSupplier() {
    }

    @Override // o.ValueSupplier
    public final Object supply() {
        // touches the registry before reading the value
        SettingsState state = SettingsRegistry.current;
        return ExtraSettings.objectValue();
    }
}
