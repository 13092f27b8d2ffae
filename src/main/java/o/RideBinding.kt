/*
 * Carries a ride together with the user's class info and image alignment.
 */
package o

import com.raltabex.dto.Ride

data class RideBinding(
    val ride: Ride,
    val userInfo: UserClassInfo,
    val alignment: ImageAlignment
)
