/*
 * Supplies the Mapbox LocationService for dependency injection. One shared factory instance lives
 * in a lazily initialised holder class. get delegates through getLocationService to the static
 * createLocationService. That method obtains the service from MapboxLocationProviderModule's
 * companion getOrCreate and passes it through ProvisionChecks.requireProvided. The factory has no
 * instance fields, so the service it returns comes entirely from that module call.
 */
package o;

import com.mapbox.common.location.LocationService;
import com.calmevan.maps.dagger.MapboxLocationProviderModule;

public final class GeneratedMessageFieldAccessorTableSingularMessageFieldAccessor implements dagger.internal.Factory {
    private static int branchCounter = 1;
    private static int branchState = 0;

    /**
     * Holder idiom: the JVM initialises this nested class, and so creates INSTANCE, only on its
     * first use from getInstance. Class initialisation guarantees the creation happens once, even
     * across threads.
     */
    static final class InstanceHolder {
        private static int branchState;
        private static final GeneratedMessageFieldAccessorTableSingularMessageFieldAccessor INSTANCE;
        private static int branchCounter = 1;

        static {
            INSTANCE = new GeneratedMessageFieldAccessorTableSingularMessageFieldAccessor();
            int i2 = branchState + 19;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        static GeneratedMessageFieldAccessorTableSingularMessageFieldAccessor getInstance() {
            int i = 2 % 2;
            int i2 = branchState + 43;
            int i3 = i2 % 128;
            branchCounter = i3;
            int i4 = i2 % 2;
            GeneratedMessageFieldAccessorTableSingularMessageFieldAccessor instance = INSTANCE;
            int i5 = i3 + 51;
            branchState = i5 % 128;
            int i6 = i5 % 2;
            return instance;
        }
    }

    /**
     * Generic provider entry point; returns the service typed as Object.
     */
    @Override // o.ProviderFactory
    public final Object get() {
        int i = 2 % 2;
        int i2 = branchState + 11;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        LocationService locationService = getLocationService();
        int i4 = branchCounter + 97;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 38 / 0;
        }
        return locationService;
    }

    /**
     * Instance-level access to createLocationService. The factory carries no fields, so the result
     * depends only on the module lookup.
     */
    public LocationService getLocationService() {
        int i = 2 % 2;
        int i2 = branchCounter + 23;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            createLocationService();
            ((Object) null).hashCode();
            throw null;
        }
        return createLocationService();
    }

    /**
     * Returns the holder's shared factory rather than allocating a new one per call.
     */
    public static GeneratedMessageFieldAccessorTableSingularMessageFieldAccessor getInstance() {
        int i = 2 % 2;
        int i2 = branchState + 99;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        GeneratedMessageFieldAccessorTableSingularMessageFieldAccessor generatedMessageFieldAccessorTableSingularMessageFieldAccessor = InstanceHolder.getInstance();
        if (i3 == 0) {
            int i4 = 34 / 0;
        }
        return generatedMessageFieldAccessorTableSingularMessageFieldAccessor;
    }

    /**
     * Static so that code holding no factory instance can obtain the service directly.
     */
    public static LocationService createLocationService() {
        int i = 2 % 2;
        int i2 = branchCounter + 57;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        LocationService locationService = ProvisionChecks.requireProvided(MapboxLocationProviderModule.Companion.getOrCreate());
        int i4 = branchState + 117;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return locationService;
    }
}
