package com.raltabex.dto.polaris

/**
 * Without usersInSession, this defaults to zero users and an empty list; id follows joinToken.
 */
data class PolarisHighlightedRide(
    val ride: PolarisRide,
    val totalWorkouts: Long,
    val usersInSession: PolarisUsersInSession = PolarisUsersInSession(0, emptyList()),
    val joinToken: String
) : PolarisPolymorphicDto {
    // A highlighted ride is identified by its join token.
    override val id: String
        get() = joinToken
}
