/*
 * Builds getMemoryTrimmableRegistry instances. Each get() resolves the single SimpleModule
 * provider and passes its value to the constructor, so every call returns a new registry.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkFetcherFactory implements Factory {

    private final Provider<SimpleModule> moduleProvider;

    public NetworkFetcherFactory(Provider<SimpleModule> provider) {
        moduleProvider = provider;
    }

    public getMemoryTrimmableRegistry createRegistry() {
        return buildRegistry(moduleProvider.get());
    }

    public static NetworkFetcherFactory create(Provider<SimpleModule> provider) {
        return new NetworkFetcherFactory(provider);
    }

    /**
     * Lets callers holding a SimpleModule build a registry without a provider.
     */
    public static getMemoryTrimmableRegistry buildRegistry(SimpleModule module) {
        return new getMemoryTrimmableRegistry(module);
    }

    @Override
    public Object get() {
        return createRegistry();
    }
}
