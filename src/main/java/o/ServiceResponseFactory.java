/*
 * Produces a ServiceResponse for Dagger by delegating to the CallistoServiceModule. get() calls
 * createResponse(), which resolves the location and path segment providers and passes them with
 * the module to the static fetch(). fetch() asks the module's provideServiceResponse for the value
 * and runs the result through ArrayType.checkProvided before returning it. create() wraps the
 * module and the two providers in a new factory without resolving anything.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ServiceResponseFactory implements dagger.internal.Factory {
    private static int sState = 1;
    private static int sNextState;
    /**
     * The module is held directly rather than through a provider, because it is the object that
     * actually builds the response.
     */
    private final CallistoServiceModule module;
    private final Provider<ServiceLocation> locationProvider;
    private final Provider<ServicePathSegment> segmentProvider;

    public ServiceResponseFactory(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> provider, Provider<ServicePathSegment> provider2) {
        this.module = callistoServiceModule;
        this.locationProvider = provider;
        this.segmentProvider = provider2;
    }

    @Override
    public Object get() {
        int i = (sNextState + 113) % 128;
        sState = i;
        ServiceResponse createResponse;
        if (i % 2 == 0) {
            createResponse = createResponse();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            createResponse = createResponse();
        }
        return createResponse;
    }

    public ServiceResponse createResponse() {
        int i = (sState + 37) % 128;
        sNextState = i;
        i %= 2;
        // Location is resolved before segment, matching the parameter order of fetch and
        // provideServiceResponse.
        ServiceResponse fetch = fetch(this.module, this.locationProvider.get(), this.segmentProvider.get());
        int i2 = (sNextState + 119) % 128;
        sState = i2;
        if (i2 % 2 != 0) {
            return fetch;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return fetch;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static ServiceResponseFactory create(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> provider, Provider<ServicePathSegment> provider2) {
        // Wraps the module and providers; no response is produced until get() is called.
        ServiceResponseFactory matchFactory = new ServiceResponseFactory(callistoServiceModule, provider, provider2);
        int i = (sNextState + 81) % 128;
        sState = i;
        if (i % 2 != 0) {
            return matchFactory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return matchFactory;
    }

    /**
     * Static so a caller that already has a module, location and segment can obtain a response
     * without a factory instance.
     */
    public static ServiceResponse fetch(CallistoServiceModule callistoServiceModule, ServiceLocation location, ServicePathSegment segment) {
        int i = (sState + 45) % 128;
        sNextState = i;
        int i2 = 8;
        if (i % 2 != 0) {
            i2 = 23;
        }
        ServiceResponse response;
        if (i2 != 23) {
            // Every response produced by the module passes through ArrayType.checkProvided before
            // it is returned to the caller.
            response = ArrayType.checkProvided(callistoServiceModule.provideServiceResponse(location, segment));
        } else {
            response = ArrayType.checkProvided(callistoServiceModule.provideServiceResponse(location, segment));
            Object[] objArr = null;
            int length = objArr.length;
        }
        i = (sState + 107) % 128;
        sNextState = i;
        i %= 2;
        return response;
    }
}
