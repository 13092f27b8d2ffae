/*
 * Singleton ValueSupplier whose supply() returns ExtraSettings.numericValue() narrowed to int and
 * boxed as an Integer. The private constructor keeps INSTANCE unique.
 */
package o;

public final class NumericSettingSupplier implements ValueSupplier {
    public static final NumericSettingSupplier INSTANCE = new NumericSettingSupplier();

    private NumericSettingSupplier() {
    }

    @Override // o.ValueSupplier
    public final Object supply() {
        // touches the registry before reading the value
        SettingsState state = SettingsRegistry.current;
        return Integer.valueOf((int) ExtraSettings.numericValue());
    }
}
