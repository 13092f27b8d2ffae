/*
 * Bundles a ride and a ride delegate into one value-compared object.
 */
package o

import com.raltabex.dto.Ride

data class PayloadObject(val ride: Ride, val delegate: RideDelegate)
