package com.calmevan.guidance.dto

/**
 * [title] - overall title
 * [subText] - subtitle
 * [fitnessGoal] - the plan's fitness goal
 * [survey] - represents dynamic fields that can be editable by UI
 * [hasTakenPlanWorkoutThisWeek] - returns if user has taken this plan classes this week
 * [recentUpdates] - if this plan has been modified recently
 */
data class GetManagePlanPreferencesData(
    val title: String? = null,
    val subText: String? = null,
    val fitnessGoal: String,
    val survey: List<SurveyQuestion>,
    val hasTakenPlanWorkoutThisWeek: Boolean = false,
    val recentUpdates: RecentUpdates? = null
    ) {
    /**
     * Each flag defaults to false, so a flag missing from the response reads as not recently
     * updated.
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
