package com.raltabex.dto

import java.io.Serializable

/**
 * Request to favorite a ride.
 */
data class FavoriteRideRequest(
    val rideId: String
) : Serializable
