/*
 * Builds the service for dependency injection: get calls the instance createService, which pulls a
 * ServiceConfig and a TargetPlatform from their providers and passes them, with the module, to the
 * static createService. That method asks the module's provideService for the service and returns
 * it after ServiceUnwrapper.unwrap. The static create is a factory for the provider itself.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class OkHttpServiceProvider implements dagger.internal.Factory {
    // Counters that only steer the guard branches below.
    private static int opaqueCounter = 1;
    private static int opaqueState = 0;
    private final CallistoServiceModule module;
    private final javax.inject.Provider<ServiceConfig> configProvider;
    private final javax.inject.Provider<TargetPlatform> platformProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = opaqueState + 51;
        opaqueCounter = i1 % 128;
        int i2 = i1 % 2;
        CallistoService service = createService();
        int i3 = opaqueCounter + 107;
        opaqueState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return service;
    }

    public OkHttpServiceProvider(CallistoServiceModule callistoServiceModule, javax.inject.Provider<ServiceConfig> provider, javax.inject.Provider<TargetPlatform> provider2) {
        this.module = callistoServiceModule;
        this.configProvider = provider;
        this.platformProvider = provider2;
    }

    public CallistoService createService() {
        int i = 2 % 2;
        int i1 = opaqueCounter + 81;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments left to right, so the config provider is asked before the
        // platform provider. Each is asked once per call, and no value is cached between calls.
        CallistoService service = createService(this.module, this.configProvider.get(), this.platformProvider.get());
        int i3 = opaqueCounter + 115;
        opaqueState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 20 / 0;
        }
        return service;
    }

    /**
     * Gives the same result as the constructor, as a static entry point for injection code.
     */
    public static OkHttpServiceProvider create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<ServiceConfig> provider, javax.inject.Provider<TargetPlatform> provider2) {
        int i = 2 % 2;
        OkHttpServiceProvider okHttpServiceProvider = new OkHttpServiceProvider(callistoServiceModule, provider, provider2);
        int i1 = opaqueCounter + 13;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        return okHttpServiceProvider;
    }

    /**
     * Needs no provider instance, so callers that already hold resolved values can use it
     * directly. The module's result is passed through ServiceUnwrapper.unwrap before it is
     * returned.
     */
    public static CallistoService createService(CallistoServiceModule callistoServiceModule, ServiceConfig serviceConfig, TargetPlatform targetPlatform) {
        int i = 2 % 2;
        int i1 = opaqueState + 1;
        opaqueCounter = i1 % 128;
        int i2 = i1 % 2;
        CallistoService service = ServiceUnwrapper.unwrap(callistoServiceModule.provideService(serviceConfig, targetPlatform));
        if (i2 == 0) {
            throw null;
        }
        return service;
    }
}
