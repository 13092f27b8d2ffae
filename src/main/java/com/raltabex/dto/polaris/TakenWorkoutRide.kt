/*
 * Holds the optional ride and instructor details attached to a TakenWorkout.
 */
package com.raltabex.dto.polaris

import protection.StringDecryptor

data class TakenWorkoutRide(
    val rideId: String? = null,
    val instructorName: String? = null
) {
    init {
        StringDecryptor.initialize(3250999959061440145L)
    }
}
