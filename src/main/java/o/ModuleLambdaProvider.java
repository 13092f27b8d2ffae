/*
 * A factory that returns the NoCacheSettingsValue supplied by the held SettingsNoCacheModule. The
 * get, lambda and static lambdaFor methods all end in the same module call.
 */
package o;

import com.calmevan.settings.di.SettingsNoCacheModule;

public final class ModuleLambdaProvider implements dagger.internal.Factory {
    private final SettingsNoCacheModule module;

    @Override
    public Object get() {
        return lambda();
    }

    public ModuleLambdaProvider(SettingsNoCacheModule settingsNoCacheModule) {
        this.module = settingsNoCacheModule;
    }

    public NoCacheSettingsValue lambda() {
        return lambdaFor(this.module);
    }

    public static ModuleLambdaProvider of(SettingsNoCacheModule settingsNoCacheModule) {
        return new ModuleLambdaProvider(settingsNoCacheModule);
    }

    public static NoCacheSettingsValue lambdaFor(SettingsNoCacheModule settingsNoCacheModule) {
        // Each call asks the module again rather than keeping a value. The module's result passes
        // through ProvisionChecks.requireProvided before it is cast to NoCacheSettingsValue.
        return (NoCacheSettingsValue) ProvisionChecks.requireProvided(settingsNoCacheModule.provideNoCacheSettings());
    }
}
