package com.raltabex.dto

import com.raltabex.dto.justwithgoals.WithGoalRequest

/**
 * Body of a create-workout request. deviceId, deviceType and serial are required; the last three
 * properties are sent only when set.
 */
data class CreateWorkoutBody(
    val deviceId: String,
    val deviceType: String,
    val raltabexId: String?,
    val serial: String,
    val subscriptionId: String?,
    val experience: String? = null,
    val fitnessDisciplineSlug: String? = null,
    val goal: WithGoalRequest? = null
)
