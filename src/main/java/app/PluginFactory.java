/*
 * Injection factory that turns a StartupLauncher from its Provider into a StartupPlugin. get calls
 * provide, which fetches a launcher and passes it to the static createPlugin; the static create
 * builds the factory around a provider. Each method also updates the class-wide static seed and
 * counter, which stay in 0 to 127 because every update takes a sum modulo 128.
 */
package app;

import javax.inject.Provider;

public final class PluginFactory implements InstanceFactory {
    // Call-sequence state; on some parities a call fails on purpose.
    private static int seed = 1;
    private static int counter;
    /**
     * Asked for a new launcher on each provide call, so the factory holds no launcher itself.
     */
    private final Provider<StartupLauncher> startupLauncherProvider;

    @Override
    public Object get() {
        int i = counter + 115;
        seed = i % 128;
        StartupPlugin plugin;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            plugin = provide();
        } else {
            plugin = provide();
            ((Object) null).hashCode();
        }
        return plugin;
    }

    public PluginFactory(Provider<StartupLauncher> provider) {
        this.startupLauncherProvider = provider;
    }

    public StartupPlugin provide() {
        int i = counter + 107;
        seed = i % 128;
        StartupPlugin plugin;
        if ((i % 2 == 0 ? 49 : 91) != 49) {
            plugin = createPlugin(this.startupLauncherProvider.get());
        } else {
            plugin = createPlugin(this.startupLauncherProvider.get());
            ((Object) null).hashCode();
        }
        int i2 = seed + 49;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return plugin;
    }

    /**
     * Builds the plugin directly from the given launcher, without going through any provider.
     */
    public static StartupPlugin createPlugin(StartupLauncher startupLauncher) {
        StartupPlugin dynatraceMainStartup = new StartupPlugin(startupLauncher);
        int i = seed + 15;
        counter = i % 128;
        int i2 = i % 2;
        return dynatraceMainStartup;
    }

    public static PluginFactory create(Provider<StartupLauncher> provider) {
        PluginFactory dynatraceMainStartupProvider = new PluginFactory(provider);
        int i = counter + 85;
        seed = i % 128;
        int i2 = i % 2;
        return dynatraceMainStartupProvider;
    }
}
