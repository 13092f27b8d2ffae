package common

import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/** Reads the device's location setting. */
object LocationReader {
    fun read(locationManager: LocationManager): Boolean = LocationManagerCompat.isLocationEnabled(locationManager)
}
