/*
 * Request body for a non-activated workout; ride, discipline and device serial are all nullable.
 */
package com.raltabex.dto

data class NonActivatedWorkoutBody(
    val rideId: String?,
    val fitnessDiscipline: String?,
    val deviceSerial: String?,
)
