/*
 * Holds one schedule day: its slug, display names, activity type and completion flag.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class WeeklyPlanScheduleDay(
    val slug: String,
    val dayDisplayName: String,
    val dayType: ScheduleActivityType,
    val focusDisplayName: String,
    val isCompleted: Boolean
)
