/*
 * Dagger factory that builds a ComponentLoader from an app type, a component registry and feature
 * flags. create wraps the three providers, get delegates to provide, and provide reads each
 * provider and passes the values to the static newInstance, which constructs a new loader on every
 * call. Each method also writes the static guardState, which is shared by all instances without
 * synchronization.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ComponentLoaderFactory implements Factory {
    // Branch counters; some parities of their sums take a deliberately failing path.
    private static int guardState = 0;
    /**
     * guardCounter is read but never assigned in this class, so it stays 1: get computes 6,
     * provide 46, create 64 and newInstance 28, and guardState keeps the last of these.
     */
    private static int guardCounter = 1;
    private final Provider<SoLoader$AppType> appTypeProvider;
    private final Provider<ComponentRegistry> componentRegistryProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;

    public ComponentLoaderFactory(Provider<SoLoader$AppType> appTypeProvider, Provider<ComponentRegistry> componentRegistryProvider, Provider<FeatureFlags> featureFlagsProvider) {
        this.appTypeProvider = appTypeProvider;
        this.componentRegistryProvider = componentRegistryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public Object get() {
        int i = guardCounter + 5;
        guardState = i % 128;
        if (i % 2 == 0) {
            return provide();
        }
        ComponentLoader componentLoader = provide();
        int i2 = 84 / 0;
        return componentLoader;
    }

    public ComponentLoader provide() {
        int i = guardCounter + 45;
        guardState = i % 128;
        // Each provider's get runs once per call, in argument order, so the bindings behind the
        // providers decide whether these parts are shared between loaders.
        ComponentLoader componentLoader = newInstance(this.appTypeProvider.get(), this.componentRegistryProvider.get(), this.featureFlagsProvider.get());
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return componentLoader;
    }

    public static ComponentLoaderFactory create(Provider<SoLoader$AppType> appTypeProvider, Provider<ComponentRegistry> componentRegistryProvider, Provider<FeatureFlags> featureFlagsProvider) {
        ComponentLoaderFactory factory = new ComponentLoaderFactory(appTypeProvider, componentRegistryProvider, featureFlagsProvider);
        int i = guardCounter + 63;
        guardState = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        int i2 = 61 / 0;
        return factory;
    }

    public static ComponentLoader newInstance(SoLoader$AppType appType, ComponentRegistry componentRegistry, FeatureFlags featureFlags) {
        ComponentLoader componentLoader = new ComponentLoader(appType, componentRegistry, featureFlags);
        int i = guardCounter + 27;
        guardState = i % 128;
        boolean z = i % 2 != 0;
        return componentLoader;
    }
}
