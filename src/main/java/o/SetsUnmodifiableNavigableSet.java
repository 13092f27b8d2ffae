/*
 * Produces a LocationClient from a LocationService and a LineString. get forwards to obtain, which
 * reads one value from each provider and passes them to the static newInstance; that method asks
 * LocationServiceModule.Companion.provideLocationClient for the client and passes the result
 * through Checks.notNull. create builds the factory from the two providers.
 */
package o;

import com.mapbox.common.location.LocationService;
import com.calmevan.maps.dagger.LocationServiceModule;

public final class SetsUnmodifiableNavigableSet implements dagger.internal.Factory {
    private static int guard;
    private static int guardState = 1;
    private final javax.inject.Provider<LineString> lineProvider;
    private final javax.inject.Provider<LocationService> serviceProvider;

    /**
     * The LocationService provider comes first and the LineString provider second, matching the
     * argument order of create and newInstance.
     */
    public SetsUnmodifiableNavigableSet(javax.inject.Provider<LocationService> provider, javax.inject.Provider<LineString> provider2) {
        this.serviceProvider = provider;
        this.lineProvider = provider2;
    }

    public static SetsUnmodifiableNavigableSet create(javax.inject.Provider<LocationService> provider, javax.inject.Provider<LineString> provider2) {
        int zero = 2 % 2;
        SetsUnmodifiableNavigableSet setsUnmodifiableNavigableSet = new SetsUnmodifiableNavigableSet(provider, provider2);
        int i = guard + 113;
        guardState = i % 128;
        if (i % 2 == 0) {
            int i2 = 66 / 0;
        }
        return setsUnmodifiableNavigableSet;
    }

    public static LocationClient newInstance(LocationService locationService, LineString lineString) {
        int zero = 2 % 2;
        int i = guard + 13;
        guardState = i % 128;
        LocationClient client;
        if (i % 2 == 0) {
            client = Checks.notNull(LocationServiceModule.Companion.provideLocationClient(locationService, lineString));
            int i2 = 58 / 0;
        } else {
            client = Checks.notNull(LocationServiceModule.Companion.provideLocationClient(locationService, lineString));
        }
        int i3 = guard + 77;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return client;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = guardState + 83;
        guard = i % 128;
        int i2 = i % 2;
        LocationClient client = obtain();
        if (i2 != 0) {
            int i3 = 94 / 0;
        }
        return client;
    }

    public LocationClient obtain() {
        int zero = 2 % 2;
        int i = guard + 61;
        guardState = i % 128;
        if (i % 2 == 0) {
            newInstance(this.serviceProvider.get(), this.lineProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Both providers are read again on every call, in service then line order, and the module
        // is asked again; the factory keeps no client in a field.
        LocationClient client = newInstance(this.serviceProvider.get(), this.lineProvider.get());
        int i2 = guard + 91;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return client;
    }
}
