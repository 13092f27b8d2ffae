/*
 * Carries the onboarding plan's display text, weekly schedule, optional video, thumbnail and
 * footer fields, and badges, which default to empty.
 */
package com.calmevan.virtualcoach.onboarding.api.dto

data class PlanView(
    val title: String,
    val subtext: String,
    val totalActiveDaysPerWeek: String,
    val schedule: List<PlanSchedule>,
    val videoUrl: String? = null,
    val videoAnalyticsName: String? = null,
    val thumbnailUrl: String? = null,
    val footerText: String? = null,
    val badges: List<Badge> = emptyList(),
)
