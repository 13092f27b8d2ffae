/*
 * Carries a user's three social counts, each defaulting to zero when omitted.
 */
package com.raltabex.dto

data class UserSocialStats(
    val totalFollowers: Int = 0,
    val totalFollowing: Int = 0,
    val totalPendingFollowers: Int = 0,
)
