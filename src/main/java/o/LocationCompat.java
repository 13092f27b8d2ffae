/*
 * Reports whether device location is turned on. On API 28 and later it asks
 * LocationManager.isLocationEnabled through the nested LocationApi class. On older versions it
 * counts location as on when either the network or the GPS provider is enabled.
 */
package o;

import android.location.LocationManager;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class LocationCompat {
    static final WeakHashMap<Object, WeakReference<Object>> cache = new WeakHashMap<>();

    public static boolean isLocationEnabled(LocationManager locationManager) {
        if (Build.VERSION.SDK_INT >= 28) {
            return LocationApi.isLocationEnabledApi28(locationManager);
        }
        // The network provider is checked first, and the check stops there if it is enabled.
        return locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps");
    }

    /**
     * Groups calls to LocationManager methods added in API 28, so callers must check the SDK level
     * before using them.
     */
    static class LocationApi {
        static boolean isLocationEnabledApi28(LocationManager locationManager) {
            return locationManager.isLocationEnabled();
        }

        static String getHardwareModelName(LocationManager locationManager) {
            return locationManager.getGnssHardwareModelName();
        }

        static int getHardwareYear(LocationManager locationManager) {
            return locationManager.getGnssYearOfHardware();
        }
    }
}
