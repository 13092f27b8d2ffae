/*
 * Reports whether location is enabled for a LocationManager. On API 28 and up it uses the
 * platform's isLocationEnabled. Earlier, location counts as on when either the network or the GPS
 * provider is enabled.
 */
package o;

import android.location.LocationManager;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class LocationUtils {
    static final WeakHashMap<Object, WeakReference<Object>> references = new WeakHashMap<>();

    static class Api28Helper {
        static boolean isLocationEnabled(LocationManager locationManager) {
            return locationManager.isLocationEnabled();
        }
    }

    public static boolean isLocationEnabled(LocationManager locationManager) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Helper.isLocationEnabled(locationManager);
        }
        // The provider names are the platform's standard network and GPS provider names, and
        // either one being on is enough.
        return locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps");
    }
}
