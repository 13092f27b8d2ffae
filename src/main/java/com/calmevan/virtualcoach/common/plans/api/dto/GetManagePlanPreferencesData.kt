/*
 * Groups plan preference data around a required fitnessGoal and survey list, with optional title,
 * subText and recentUpdates.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.calmevan.guidance.dto.SurveyQuestion

/**
 * Only fitnessGoal and survey must be given; the rest default to null or false.
 */
data class GetManagePlanPreferencesData(
    val title: String? = null,
    val subText: String? = null,
    val fitnessGoal: String,
    val survey: List<SurveyQuestion>,
    val hasTakenPlanWorkoutThisWeek: Boolean = false,
    val recentUpdates: RecentUpdates? = null,
) {
    /**
     * All six flags default to false, so an argument-free instance marks nothing recently updated.
     */
    data class RecentUpdates(
        val isActiveDayRecentlyUpdated: Boolean = false,
        val isDurationRecentlyUpdated: Boolean = false,
        val isActivityTypesRecentlyUpdated: Boolean = false,
        val isRecoveryActivityTypesRecentlyUpdated: Boolean = false,
        val isDaysOfWeekRecentlyUpdated: Boolean = false,
        val isOtherActivityTypesRecentlyUpdated: Boolean = false,
    )
}
