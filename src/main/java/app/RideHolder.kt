package app

import com.raltabex.dto.Ride

/**
 * A [Ride] with a [RideProperties].
 * The [RideProperties] can be replaced after the object has been created.
 *
 * @property ride the [Ride] instance
 * @property properties a [RideProperties] containing properties of the [ride]
 */
data class RideHolder(val ride: Ride, var properties: RideProperties)
