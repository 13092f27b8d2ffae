package com.calmevan.social.challenges.dto

/**
 * Pairs the leave outcome with the challenge instance id it concerns.
 */
data class TeamLeaveChallengeResponse(
    /** Whether the request was successful or not */
    val isSuccess: Boolean,
    val challengeInstanceId: String
)
