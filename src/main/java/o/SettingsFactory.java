/*
 * A Dagger factory that supplies the ProjectSettings from an AppModule. get calls createSettings,
 * which calls the static provideSettings. That method asks the module for its settings and passes
 * them through ProvisionChecks.checkNotNull. The static create method wraps a module in a new
 * factory.
 */
package o;

public final class SettingsFactory implements dagger.internal.Factory {
    // Counters stepped on every call; some parities throw.
    private static int sFlagA = 0;
    private static int sFlagB = 1;
    private final com.calmevan.callisto.dagger.AppModule module;

    public SettingsFactory(com.calmevan.callisto.dagger.AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sFlagB + 35;
        sFlagA = i2 % 128;
        int i3 = i2 % 2;
        ProjectSettings createSettings = createSettings();
        int i4 = sFlagB + 123;
        sFlagA = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createSettings;
    }

    public ProjectSettings createSettings() {
        int i = 2 % 2;
        int i2 = sFlagB + 109;
        sFlagA = i2 % 128;
        int i3 = i2 % 2;
        ProjectSettings provideSettings = provideSettings(this.module);
        int i4 = sFlagA + 47;
        sFlagB = i4 % 128;
        int i5 = i4 % 2;
        return provideSettings;
    }

    public static SettingsFactory create(com.calmevan.callisto.dagger.AppModule module) {
        int i = 2 % 2;
        SettingsFactory settingsFactory = new SettingsFactory(module);
        int i2 = sFlagB + 71;
        sFlagA = i2 % 128;
        int i3 = i2 % 2;
        return settingsFactory;
    }

    public static ProjectSettings provideSettings(com.calmevan.callisto.dagger.AppModule appModule) {
        int i = 2 % 2;
        int i2 = sFlagB + 85;
        sFlagA = i2 % 128;
        int i3 = i2 % 2;
        // The settings come from the module on each call; nothing is cached here.
        ProjectSettings settings = ProvisionChecks.checkNotNull(appModule.projectSettings());
        if (i3 != 0) {
            throw null;
        }
        return settings;
    }
}
