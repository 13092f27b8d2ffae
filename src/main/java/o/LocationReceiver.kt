package o

import android.location.Location

/**
 * Takes the device locations that LocationServiceController collects while the location service
 * runs in the foreground: each update goes to [onLocationChanged], and [stop] is called once when
 * the service stops and collection has been cancelled.
 */
abstract class LocationReceiver {
    abstract fun onLocationChanged(location: Location)

    abstract fun stop()
}
