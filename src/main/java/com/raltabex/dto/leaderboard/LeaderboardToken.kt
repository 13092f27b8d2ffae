/*
 * Holds an access token with its type and expiry value; as a data class, equality compares all
 * three fields.
 */
package com.raltabex.dto.leaderboard

data class LeaderboardToken(
    val tokenType: String,
    val expiresIn: Long,
    val accessToken: String
)
