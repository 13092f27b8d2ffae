/*
 * Immutable data class holding a plan's display text, active-days-per-week settings, weekly
 * schedule and completion flags.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

/**
 * Only schedule has no default, and every other property defaults to null or false, so a caller
 * can build one from a schedule alone and use named arguments for the rest.
 */
data class VirtualCoachPlanPreferences(val planTitle: String? = null,
                                       val planSubtext: String? = null,
                                       val planActiveDaysPerWeek: Int? = null,
                                       val totalActiveDaysPerWeekOptions: List<DaysPerWeekOption>? = null,
                                       val activeDaysUpdateNextWeek: Boolean = false,
                                       val schedule: List<WeeklyPlanScheduleDay>,
                                       val hasOverrides: Boolean = false,
                                       val allWorkoutsComplete: Boolean = false,
                                       val scheduleDescription: String? = null,
                                       val currentDaySlug: String? = null)
