/*
 * Injection factory that builds a ServiceUri by handing the current LocationConfig and
 * RegionSegment to the module's provideServiceUri. get delegates to createUri, which pulls a value
 * from each provider on every call and passes them to the static createUri. That static method
 * returns whatever ProvisionChecks.checkNotNull returns for the module result. The static create
 * only wraps its three arguments in a new factory, and every method also rewrites the two static
 * counters shared by all instances.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class LocationSegmentFactory implements InjectionFactory {

    private final CallistoServiceModule module;
    private final Provider<LocationConfig> locationProvider;
    private final Provider<RegionSegment> regionSegmentProvider;

    /**
     * Only stores the references; neither provider is queried until createUri runs.
     */
    public LocationSegmentFactory(CallistoServiceModule module, Provider<LocationConfig> locationProvider, Provider<RegionSegment> regionSegmentProvider) {  
        this.module = module;
        this.locationProvider = locationProvider;
        this.regionSegmentProvider = regionSegmentProvider;
    }

    @Override
    public Object get() {
        int next = counter + 97;
        remainder = next % 128;
        ServiceUri uri = createUri();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return uri;
    }

    public ServiceUri createUri() {
        int next = remainder + 49;
        counter = next % 128;
        // The providers are asked again on every call, so each ServiceUri is built from the
        // location and region values current at that moment.
        ServiceUri uri = createUri(module, locationProvider.get(), regionSegmentProvider.get());
        int after = remainder + 39;
        counter = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return uri;
    }

    public static LocationSegmentFactory create(CallistoServiceModule module, Provider<LocationConfig> locationProvider, Provider<RegionSegment> regionSegmentProvider) {
        LocationSegmentFactory factory = new LocationSegmentFactory(module, locationProvider, regionSegmentProvider);
        int next = remainder + 43;
        counter = next % 128;
        return factory;
    }

    public static ServiceUri createUri(CallistoServiceModule module, LocationConfig location, RegionSegment segment) {
        int next = counter + 93;
        remainder = next % 128;
        // Callers receive the value returned by ProvisionChecks.checkNotNull for the module
        // result, not the module result directly.
        ServiceUri uri = ProvisionChecks.checkNotNull(module.provideServiceUri(location, segment));
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return uri;
    }

    // Rolling counters mixed into the control flow.
    private static int remainder;
    /**
     * Static, so one pair of counters is shared by every instance and by the static methods, with
     * no synchronization around the updates.
     */
    private static int counter = 1;
}
