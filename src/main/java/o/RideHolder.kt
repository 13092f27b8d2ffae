/*
 * Pairs a ride with its favorite flag and a callback that takes a ride.
 */
package o

import com.raltabex.dto.Ride

data class RideHolder(val ride: Ride, val favorite: Boolean, val onChanged: (Ride) -> Unit)
