/*
 * Holds the onboarding fitness-goals survey: its three text fields default to empty strings, and
 * the goal list is required.
 */
package com.calmevan.virtualcoach.onboarding.api.dto

import com.calmevan.virtualcoach.common.onboarding.api.dto.FitnessGoalOnboardSurvey

data class FitnessGoalsOnboardSurveyResponse(
    val title: String = "",
    val subtext: String = "",
    val slug: String = "",
    val fitnessGoals: List<FitnessGoalOnboardSurvey>
)
