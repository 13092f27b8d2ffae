/*
 * Tells whether a location fix exists: either the Unavailable singleton, or Available carrying the
 * Location.
 */
package common

import android.location.Location

sealed class LocationState {
    object Unavailable : LocationState()
    data class Available(val location: Location) : LocationState() {
        override fun toString(): String = "valueOf(cancel=$location)"
    }
}
