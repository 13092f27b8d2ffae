/*
 * Supplies an EducationApi built from a CallistoServiceModule and two injected providers. create
 * and the constructor only store the module and providers. get delegates to provideEducationApi,
 * which pulls a ServiceLocation and a PathSegment from the providers on every call and passes them
 * with the module to the static createEducationApi. That method asks the module's educationApi
 * method for the instance and routes it through ArrayType.requireProvided. The static state and
 * counter fields are shared across all instances and rewritten by each method.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class EducationApiFactory implements BindingFactory {
    // Call counters; their parity decides whether a call deliberately faults.
    private static int state;
    /**
     * Starts at 1 while state starts at 0. Each assignment takes a non-negative sum modulo 128,
     * keeping both in 0 to 127.
     */
    private static int counter = 1;
    private final CallistoServiceModule module;
    private final Provider<ServiceLocation> locationProvider;
    private final Provider<PathSegment> segmentProvider;

    @Override
    public Object get() {
        int i = state + 81;
        counter = i % 128;
        // No result is cached here, so every get resolves both providers again.
        EducationApi api = provideEducationApi();
        if (i % 2 == 0) {
            int i1 = 3 / 0;
        }
        return api;
    }

    public EducationApiFactory(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> provider, Provider<PathSegment> provider2) {
        this.module = callistoServiceModule;
        this.locationProvider = provider;
        this.segmentProvider = provider2;
    }

    public EducationApi provideEducationApi() {
        int i = counter + 37;
        state = i % 128;
        int i1 = i % 2;
        EducationApi createEducationApi = createEducationApi(this.module, this.locationProvider.get(), this.segmentProvider.get());
        int i2 = counter + 99;
        state = i2 % 128;
        boolean z = i2 % 2 == 0;
        if (z) {
            return createEducationApi;
        }
        int length = ((Object[]) null).length;
        return createEducationApi;
    }

    public static EducationApiFactory create(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> provider, Provider<PathSegment> provider2) {
        // Only captures the arguments; the providers are not read until the api is requested.
        EducationApiFactory factory = new EducationApiFactory(callistoServiceModule, provider, provider2);
        int i = counter + 71;
        state = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            return factory;
        }
        int i1 = 44 / 0;
        return factory;
    }

    public static EducationApi createEducationApi(CallistoServiceModule callistoServiceModule, ServiceLocation location, PathSegment segment) {
        int i = counter + 103;
        state = i % 128;
        int i1 = i % 2;
        EducationApi api = ArrayType.requireProvided(callistoServiceModule.educationApi(location, segment));
        int i2 = counter + 85;
        state = i2 % 128;
        int i3 = i2 % 2;
        return api;
    }
}
