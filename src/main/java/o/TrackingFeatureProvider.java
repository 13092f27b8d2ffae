/*
 * Produces a ServiceFeature for Dagger through the CallistoServiceModule. get() calls
 * createFeature(), which resolves the location and path segment providers and hands them with the
 * module to the static fetchFeature(). fetchFeature() calls the module's provideServiceFeature and
 * passes the result through ArrayType.checkProvided. create() builds a factory around the module
 * and providers without resolving them. The module and both providers are set once in the
 * constructor.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class TrackingFeatureProvider implements dagger.internal.Factory {
    private static int sState;
    private static int sNextState = 1;
    /**
     * The module is held directly and supplies the feature; only location and segment come through
     * providers.
     */
    private final CallistoServiceModule module;
    private final Provider<ServiceLocation> locationProvider;
    private final Provider<ServicePathSegment> segmentProvider;

    public TrackingFeatureProvider(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> providerR1, Provider<ServicePathSegment> providerR2) {
        this.module = callistoServiceModule;
        this.locationProvider = providerR1;
        this.segmentProvider = providerR2;
    }

    @Override
    public Object get() {
        try {
            int i = (sState + 85) % 128;
            sNextState = i;
            int i2 = i % 2 == 0 ? 0 : 1;
            try {
                ServiceFeature createFeature;
                if (i2 != 0) {
                    createFeature = createFeature();
                } else {
                    createFeature = createFeature();
                    Object obj = null;
                    obj.hashCode();
                }
                return createFeature;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public ServiceFeature createFeature() {
        int i = (sState + 33) % 128;
        sNextState = i;
        i %= 2;
        // Location is resolved before segment, matching the parameter order of fetchFeature and
        // provideServiceFeature.
        ServiceFeature fetchFeature = fetchFeature(this.module, this.locationProvider.get(), this.segmentProvider.get());
        i = (sState + 51) % 128;
        sNextState = i;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return fetchFeature;
    }

    /**
     * Static entry point that returns a new factory; nothing is resolved until get() is called.
     */
    public static TrackingFeatureProvider create(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> providerR1, Provider<ServicePathSegment> providerR2) {
        int i = (sNextState + 123) % 128;
        sState = i;
        if (i % 2 != 0) {
            TrackingFeatureProvider trackingFeatureProvider = new TrackingFeatureProvider(callistoServiceModule, providerR1, providerR2);
            Object[] objArr = null;
            int length = objArr.length;
            return trackingFeatureProvider;
        }
        return new TrackingFeatureProvider(callistoServiceModule, providerR1, providerR2);
    }

    /**
     * Static so a caller holding a module, location and segment can get a feature without building
     * a factory.
     */
    public static ServiceFeature fetchFeature(CallistoServiceModule callistoServiceModule, ServiceLocation location, ServicePathSegment segment) {
        int i = (sState + 13) % 128;
        sNextState = i;
        i %= 2;
        // The module's result is passed through ArrayType.checkProvided before it is returned.
        ServiceFeature feature = ArrayType.checkProvided(callistoServiceModule.provideServiceFeature(location, segment));
        i = (sState + 45) % 128;
        sNextState = i;
        i %= 2;
        return feature;
    }
}
