package o

import android.location.Location

/**
 * Whether a fix is accurate enough to be used: Android reports accuracy as a radius in metres,
 * and a fix up to 25 m off still counts as accurate.
 */
object LocationAccuracy {
    private const val ACCEPT_DISTANCE = 25.0

    @JvmStatic
    fun isAccurate(location: Location): Boolean = location.accuracy <= ACCEPT_DISTANCE
}
