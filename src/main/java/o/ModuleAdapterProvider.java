/*
 * Dagger factory that builds a KotshiPolarisModuleJsonAdapter around a lazily resolved
 * Application.
 */
package o;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class ModuleAdapterProvider implements Factory {
    private final javax.inject.Provider<Application> applicationProvider;

    public ModuleAdapterProvider(javax.inject.Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    /**
     * DoubleCheck.lazy wraps the provider, so the Application is fetched on the first get of the
     * Lazy and cached after that. This lets the adapter be created before the Application is
     * resolved.
     */
    public KotshiPolarisModuleJsonAdapter createAdapter() {
        return newAdapter(DoubleCheck.lazy(this.applicationProvider));
    }

    public static ModuleAdapterProvider create(javax.inject.Provider<Application> provider) {
        return new ModuleAdapterProvider(provider);
    }

    public static KotshiPolarisModuleJsonAdapter newAdapter(dagger.Lazy<Application> lazy) {
        return new KotshiPolarisModuleJsonAdapter(lazy);
    }
}
