/*
 * Bundles a ride with its session's scheduled start, workout total, join token and users,
 * identified by that token.
 */
package com.raltabex.dto.homescreen

import com.raltabex.dto.Ride
import com.raltabex.dto.polaris.PolarisUsersInSession

data class PopularSessionItem(
    val scheduledStartTime: Long,
    val totalWorkouts: Long,
    val joinToken: String,
    val ride: Ride,
    val usersInSession: PolarisUsersInSession = PolarisUsersInSession(0, emptyList())
) : PolymorphicDto {
    /**
     * Items sharing a join token also share this id.
     */
    override val id: String get() = joinToken
}
