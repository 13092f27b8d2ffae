/*
 * Produces a CallistoService on demand by combining an injected module with two providers. Each
 * get() or resolve() call pulls a fresh ServiceLocation and ServiceSegment from the providers and
 * hands both to the module's provideService. The result then goes through
 * ProvisionChecks.checkProvided. The static resolve lets callers pass the location and segment
 * directly, and create builds an instance the same way as the constructor.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class PathResolver implements ProvisionFactory {
    private static int counter = 1;
    private static int offset;
    private final CallistoServiceModule module;
    private final Provider<ServiceLocation> locationProvider;
    private final Provider<ServiceSegment> segmentProvider;

    /**
     * Meets ProvisionFactory by delegating to resolve(), so each call reflects the providers' and
     * module's state at that moment.
     */
    @Override
    public Object get() {
        int i = counter + 117;
        offset = i % 128;
        CallistoService resolve;
        if (i % 2 != 0) {
            resolve = resolve();
            Object obj = (Object) null;
            obj.hashCode();
        } else {
            resolve = resolve();
        }
        return resolve;
    }

    public PathResolver(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> provider, Provider<ServiceSegment> provider2) {
        this.module = callistoServiceModule;
        this.locationProvider = provider;
        this.segmentProvider = provider2;
    }

    /**
     * Both providers are queried on every call with no caching here, so their own scoping decides
     * whether instances are shared.
     */
    public CallistoService resolve() {
        try {
            int i = counter + 47;
            offset = i % 128;
            if (i % 2 == 0) {
                return resolve(this.module, this.locationProvider.get(), this.segmentProvider.get());
            }
            CallistoService resolve = resolve(this.module, this.locationProvider.get(), this.segmentProvider.get());
            Object obj = (Object) null;
            obj.hashCode();
            return resolve;
        } catch (Throwable th) {
            // Any Throwable, checked ones included, leaves unchanged via rethrow, so no throws
            // clause is needed.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable pass as unchecked; the RuntimeException
     * return type only allows writing throw rethrow(th), since nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static PathResolver create(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> provider, Provider<ServiceSegment> provider2) {
        PathResolver pathResolver = new PathResolver(callistoServiceModule, provider, provider2);
        int i2 = counter + 87;
        offset = i2 % 128;
        int i3 = i2 % 2;
        return pathResolver;
    }

    public static CallistoService resolve(CallistoServiceModule callistoServiceModule, ServiceLocation serviceLocation, ServiceSegment serviceSegment) {
        try {
            int i = counter + 51;
            offset = i % 128;
            int i2 = i % 2;
            CallistoService values = ProvisionChecks.checkProvided(callistoServiceModule.provideService(serviceLocation, serviceSegment));
            if (i2 != 0) {
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
            }
            return values;
        } catch (Exception e) {
            throw e;
        }
    }
}
