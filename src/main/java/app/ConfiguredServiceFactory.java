/*
 * Builds ConfiguredService objects for injection. Each call to get or provide takes a config from
 * the held provider and passes it to newInstance, so every call makes a new service.
 */
package app;

import javax.inject.Provider;

public final class ConfiguredServiceFactory implements InjectionFactory {
    private final Provider<ConfiguredService.Config> configProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ConfiguredService provide() {
        // The config is read on each call, not captured when the factory is built.
        return newInstance(this.configProvider.get());
    }

    public ConfiguredServiceFactory(Provider<ConfiguredService.Config> provider) {
        this.configProvider = provider;
    }

    public static ConfiguredServiceFactory create(Provider<ConfiguredService.Config> provider) {
        return new ConfiguredServiceFactory(provider);
    }

    /**
     * Builds a service from a config already in hand, with no provider.
     */
    public static ConfiguredService newInstance(ConfiguredService.Config config) {
        return new ConfiguredService(config);
    }
}
