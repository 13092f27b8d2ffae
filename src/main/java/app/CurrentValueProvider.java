package app;

public final class CurrentValueProvider implements ValueProvider {
    public static final CurrentValueProvider INSTANCE = new CurrentValueProvider();

    private CurrentValueProvider() {
    }

    @Override
    public final Object provide() {
        // Touches SettingsHolder so that it is initialised first.
        SettingsAccess access = SettingsHolder.instance;
        return RuntimeSettings.currentValue();
    }
}
