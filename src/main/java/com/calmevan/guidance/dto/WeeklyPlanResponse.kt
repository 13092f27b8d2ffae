package com.calmevan.guidance.dto

/** The weekly plan: the guidance state, the week (when there is one) and whether preferences are set. */
data class WeeklyPlanResponse(
    val state: GuidanceState,
    val week: GuidanceWeek?,
    val hasPreferencesSet: Boolean = false
)
