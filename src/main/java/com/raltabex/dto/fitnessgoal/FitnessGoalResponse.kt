/*
 * Fitness goal data in which only explanatoryText may be null.
 */
package com.raltabex.dto.fitnessgoal

data class FitnessGoalResponse(
    val slug: String,
    val displayName: String,
    val kineticIconData: String,
    val explanatoryText: String?
)
