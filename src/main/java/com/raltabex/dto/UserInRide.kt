package com.raltabex.dto

/** A user taking a class, as KotshiUserInRideJsonAdapter reads and writes it. */
data class UserInRide(
    val rideId: String,
    val rideTitle: String,
    val instructorName: String?,
    val raltabex: Raltabex,
    val fitnessDiscipline: FitnessDiscipline?,
    val user: RaltabexUser,
    val excludedPlatforms: List<Platform>,
    val workoutId: String
)
