/*
 * Singleton value source that reads the current amount from RuntimeSettings.
 */
package app;

public final class CurrentAmountProvider implements ValueProvider {
    public static final CurrentAmountProvider INSTANCE = new CurrentAmountProvider();

    private CurrentAmountProvider() {
    }

    @Override
    public final Object provide() {
        // Touches SettingsHolder so that it is initialised first.
        SettingsAccess access = SettingsHolder.instance;
        // The cast narrows the result to int before it is boxed as an Integer.
        return (int) RuntimeSettings.currentAmount();
    }
}
