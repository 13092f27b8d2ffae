/*
 * Orders locations by timestamp, earliest first, for DistanceTracker's sample window.
 */
package o

import android.location.Location

internal class LocationTimeComparator : Comparator<Location> {
    override fun compare(o1: Location, o2: Location) = compareValues(o1.time, o2.time)
}
