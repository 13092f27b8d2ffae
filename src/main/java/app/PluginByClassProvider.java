/*
 * Injection factory that builds a PreAppInitializer from a provided AppInitializer. get delegates
 * to provide, which pulls an AppInitializer from the Provider and wraps it through the static
 * create. A second static create builds the factory itself around a provider. Every method also
 * advances the class-wide static seed and counter, each kept in 0 to 127 by the modulo 128, and
 * the parity of the sum picks the branch taken.
 */
package app;

import javax.inject.Provider;

public final class PluginByClassProvider implements InstanceFactory {
    // Call-sequence state; on some parities a call fails on purpose.
    private static int seed = 1;
    private static int counter;
    /**
     * Queried afresh on each provide call, so the factory keeps no AppInitializer itself.
     */
    private final Provider<AppInitializer> provider;

    public PluginByClassProvider(Provider<AppInitializer> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = seed + 21;
        counter = i % 128;
        PreAppInitializer preAppInitializer;
        if ((i % 2 != 0 ? 10 : 93) != 10) {
            preAppInitializer = provide();
        } else {
            preAppInitializer = provide();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return preAppInitializer;
    }

    public PreAppInitializer provide() {
        int i = counter + 123;
        seed = i % 128;
        PreAppInitializer preAppInitializer;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            preAppInitializer = create(this.provider.get());
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            preAppInitializer = create(this.provider.get());
        }
        return preAppInitializer;
    }

    /**
     * Static factory method; the returned instance holds the given provider.
     */
    public static PluginByClassProvider create(Provider<AppInitializer> provider) {
        PluginByClassProvider pluginByClassProvider = new PluginByClassProvider(provider);
        int i = seed + 91;
        counter = i % 128;
        if ((i % 2 != 0 ? 38 : 32) != 32) {
            int i2 = 50 / 0;
            return pluginByClassProvider;
        }
        return pluginByClassProvider;
    }

    public static PreAppInitializer create(AppInitializer appInitializer) {
        PreAppInitializer preAppInitializer = new PreAppInitializer(appInitializer);
        int i = counter + 43;
        seed = i % 128;
        int i2 = i % 2;
        return preAppInitializer;
    }
}
