/*
 * Holds a single participant count that defaults to zero when not supplied.
 */
package com.raltabex.dto.challenges

data class ChallengeParticipants(
    val totalCount: Int = 0
)
