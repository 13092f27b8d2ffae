/*
 * Injection factory that supplies a filters service from a service module and providers for a
 * location source and a segment source. get forwards to call, which resolves both providers when
 * invoked and passes them with the module to the static connect. connect requests the service from
 * the module and returns what ProvidesChecks.checkNotNull yields. The static create merely stores
 * the three arguments, so providers stay untouched until get.
 */
package internal;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class CallistoServiceModule_ProvidePolarisFiltersServiceFactory implements ValueFactory {
    // Step counters; some parity values make the methods throw on purpose.
    private static int counterA;
    private static int counterB = 1;
    /**
     * Held as given; each call to get fetches new values from both providers.
     */
    private final CallistoServiceModule module;
    private final Provider<CallistoLocationSource> locationProvider;
    private final Provider<CallistoSegmentSource> segmentProvider;

    public CallistoServiceModule_ProvidePolarisFiltersServiceFactory(CallistoServiceModule callistoServiceModule, Provider<CallistoLocationSource> provider, Provider<CallistoSegmentSource> provider2) {
        this.module = callistoServiceModule;
        this.locationProvider = provider;
        this.segmentProvider = provider2;
    }

    @Override
    public Object get() {
        int i = counterB + 15;
        counterA = i % 128;
        PolarisFiltersService service = call();
        if (i % 2 != 0) {
            int fail = 11 / 0;
        }
        return service;
    }

    public PolarisFiltersService call() {
        counterB = (counterA + 53) % 128;
        // Arguments are evaluated left to right, so the location provider is read first, then the
        // segment provider.
        PolarisFiltersService connect = connect(this.module, this.locationProvider.get(), this.segmentProvider.get());
        counterA = (counterB + 111) % 128;
        return connect;
    }

    /**
     * Constructs the factory only; no provider is resolved and no service is built here.
     */
    public static CallistoServiceModule_ProvidePolarisFiltersServiceFactory create(CallistoServiceModule callistoServiceModule, Provider<CallistoLocationSource> provider, Provider<CallistoSegmentSource> provider2) {
        CallistoServiceModule_ProvidePolarisFiltersServiceFactory factory = new CallistoServiceModule_ProvidePolarisFiltersServiceFactory(callistoServiceModule, provider, provider2);
        int i = counterB + 35;
        counterA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    /**
     * Static helper for callers with resolved sources; the service itself comes from the module,
     * and the result goes through checkNotNull before return.
     */
    public static PolarisFiltersService connect(CallistoServiceModule callistoServiceModule, CallistoLocationSource location, CallistoSegmentSource segment) {
        int i = counterB + 99;
        counterA = i % 128;
        PolarisFiltersService checkNotNull = ProvidesChecks.checkNotNull(callistoServiceModule.providePolarisFiltersService(location, segment));
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return checkNotNull;
    }
}
