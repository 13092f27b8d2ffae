/*
 * Pairs a required totalWork with an hrCurrentZone that may be null.
 */
package com.raltabex.dto.leaderboard

data class LastPacket(
        val totalWork: Double,
        val hrCurrentZone: Int?
)
