/*
 * Carries one Boolean flag that reads as false unless the response sets it.
 */
package com.raltabex.dto.challenges

data class ChallengeKickstartResponse(val joinedChallenge: Boolean = false)
