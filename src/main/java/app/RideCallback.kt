/*
 * Bundles a ride with a flag and a callback that takes a ride, and overrides toString.
 */
package app

import com.raltabex.dto.Ride

data class RideCallback(val ride: Ride, val flag: Boolean, val callback: (Ride) -> Unit) {

    override fun toString(): String =
        "layersCallback(ProtoBufTypeBuilder=$ride, accessgetALLcp=$flag, setIconSize=$callback)"
}
