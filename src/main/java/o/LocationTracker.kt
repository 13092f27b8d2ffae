package o

import android.location.Location

class LocationTracker @Injectable constructor() : LocationReceiver() {
    /**
     * All three stay null until the first accurate location is received.
     */
    private var latitudeValue: Double? = null
    private var longitudeValue: Double? = null
    private var accuracyValue: Float? = null

    val latitude: Double?
        get() = latitudeValue

    val longitude: Double?
        get() = longitudeValue

    val accuracy: Float?
        get() = accuracyValue

    /**
     * Stores the coordinates and accuracy of the location if it passes [LocationAccuracy.isAccurate].
     *
     * @param location location of the user.
     */
    fun update(location: Location){
        // An inaccurate location is ignored, and the previous values are kept.
        if (!LocationAccuracy.isAccurate(location)) {
            return
        } else {
            latitudeValue = location.latitude
            longitudeValue = location.longitude
            accuracyValue = location.accuracy
        }
    }

    /** The location service's locations (LocationServiceController) are kept as they come in. */
    override fun onLocationChanged(location: Location) = update(location)

    /** Once the location service stops, no location is current any more. */
    override fun stop() {
        latitudeValue = null
        longitudeValue = null
        accuracyValue = null
    }
}
